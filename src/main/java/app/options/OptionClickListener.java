package app.options;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.conversation.ConversationBiLambda;

/**
 * A button of the comment-side dialog (MediaTaskCallback kind 3): kind 0 is Left, 1 is Right. Both
 * close the dialog and hand the comment text on, with whether it goes on the left.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final ConversationBiLambda callback;
    public final String text;
    public final AlertDialog dialog;
    public final int kind;

    public OptionClickListener(ConversationBiLambda callback, String text, AlertDialog dialog, int kind) {
        this.callback = callback;
        this.text = text;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.callback.invoke(this.text, this.kind == 0);
    }
}
