package app.tasks;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.conversation.validation.StoryDialogShowListener;
import app.conversation.validation.StoryDialogType;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Builds the screens' text input dialogs (story name, names, comment, import). The OK button runs
 * the dialog's check in coroutineScope (the activity's lifecycle scope); text the check accepts
 * goes to the dialog's action, else the field shows an error and the dialog stays open.
 */
public final class DialogScope {
    public final Context context;
    public final LayoutInflater inflater;
    public final CoroutineScope coroutineScope;

    public DialogScope(Context context, LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.context = context;
        this.inflater = inflater;
        // A context that is no lifecycle owner gets a main scope of its own.
        this.coroutineScope = context instanceof LifecycleOwner ? LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) context) : CoroutineScopeKt.MainScope();
    }

    /**
     * Shows the input dialog of the type with the text filled in. check (a suspend (String) ->
     * Boolean, may be null) validates the text; action receives the accepted text.
     */
    public final AlertDialog showInput(StoryDialogType type, String text, Function2 check, Function1 action) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(action, "action");
        EditText input = new EditText(this.context);
        input.setSingleLine(true);
        input.setHint(type.getHint());
        if (text != null) {
            input.setText(text);
            input.setSelection(text.length());
        }
        AlertDialog dialog = new MaterialAlertDialogBuilder(this.context)
                .setMessage(type.getMessage())
                .setView(input)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The OK button is wired once the dialog is shown, so that a rejected text keeps it open.
        dialog.setOnShowListener(new StoryDialogShowListener(this, input, type, dialog, new l7.c_2() {
            @Override
            public Object g0(Object accepted) {
                return action.invoke(accepted);
            }
        }, check == null ? null : new l7.e_2() {
            @Override
            public Object V(Object value, Object continuation) {
                return check.invoke(value, continuation);
            }
        }));
        dialog.show();
        return dialog;
    }
}
