/*
 * Handles taps on the story dialog's positive button. When the dialog type demands text and the
 * name is empty, it puts an error on the field at once. Otherwise it launches a
 * ValidateInputContinuation on the dialog's coroutine scope, handing it the save and check
 * callbacks, the field, the scope and the dialog.
 */
package app.conversation.validation;

import android.view.View;
import android.widget.EditText;

import app.tasks.DialogScope;

import v7.z_2;

import androidx.appcompat.app.AlertDialog;

import kotlinx.coroutines.CoroutineScope;

public final class StoryDialogClickListener implements View.OnClickListener {

    public final EditText nameInput;

    public final StoryDialogType type;

    public final DialogScope scope;

    public final l7.e_2 saveAction;

    public final l7.c_2 checkAction;

    public final AlertDialog binding;

    public StoryDialogClickListener(DialogScope scope, EditText input, StoryDialogType type, AlertDialog binding, l7.c_2 checkAction, l7.e_2 saveAction) {
        this.nameInput = input;
      this.type = type;
      this.scope = scope;
      this.saveAction = saveAction;
      this.checkAction = checkAction;
      this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Only a zero-length string counts as empty, so a name of spaces such as "  " passes this
        // check; types whose forceText() is false accept empty input here.
        if (nameInput.getText().toString().length() == 0 && type.forceText()) {
        // The dialog stays open on this path, so the user can correct the name.
        nameInput.setError(scope.context.getString(2131951651));
      } else {
            CoroutineScope coroutineScope = scope.coroutineScope;
          l7.c_2 checkAction = this.checkAction;
          AlertDialog binding = this.binding;
          l7.e_2 saveAction = this.saveAction;
          EditText nameInput = this.nameInput;
          DialogScope scope = this.scope;
          // This listener never dismisses the dialog itself on either path; the launched
          // continuation receives the dialog along with both callbacks.
          z_2.p(
              coroutineScope,
              null,
              null,
              new ValidateInputContinuation(
                saveAction, nameInput, scope, checkAction, binding, null),
              3);
      }
    }
}
