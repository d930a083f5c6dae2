package app.focus;

import android.view.View;

import app.chat.MessageViewHolder;

/**
 * Focus listener of a message row's editable text (kinds 2 to 5, one per row layout). When the
 * field loses the focus, the edit is done: the row's callbacks (FragmentActionLambda kind 4) hand
 * the row's message to the conversation, which stores its new text.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final MessageViewHolder holder;

    public FocusListener(int kind, MessageViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && this.holder.callbacks != null) {
            this.holder.callbacks.invoke(this.holder.getAdapterPosition());
        }
    }
}
