/*
 * Handles a dialog click in one of two ways picked by kind; the button index in which is not read.
 */
package app.conversation2;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.zensara.conversation.ConversationFragment;
import com.zensara.record.RecordFragment;

import kotlinx.coroutines.BuildersKt;

public final class RecordDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind; // 0 = mark onboarding shown, otherwise clear the conversation
    public final RecordFragment fragment;

    public RecordDialogClickListener(RecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface unused, int which) {
        switch (kind) {
            // Same key and value as OnboardingDismissListener, so either clicking here or
            // dismissing the dialog marks onboarding as shown.
            case 0:
                fragment.getViewModel3().eventLog.preferences.edit()
                        .putBoolean("onboarding_shown", true)
                        .apply();
                break;
            // Any kind but 0 clears the visible list first, when a conversation is attached, then
            // launches clearMessagesCoroutine in viewModelScope, so stored messages are cleared
            // even with no conversation.
            default:
                ConversationFragment conv = fragment.conversation;
                if (conv != null) {
                    conv.clearMessages();
                }
                RecordViewModel vm = fragment.getViewModel3();
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, c) -> ClearMessagesCoroutineKt.clearMessagesCoroutine(vm, (kotlin.coroutines.Continuation) c));
                break;
        }
    }
}
