/*
 * Acts only if the adapter still targets this row when the post runs. It then clears the target
 * and focuses the field that matches the row's binding class. Clearing the target means a repeated
 * post for the same row does nothing.
 */
package app.chat;

import android.view.View;

import app.binding.EditorBinding;
import app.binding.EditorBindingAlt;
import app.binding.PersonaEditorBindingImpl;
import app.binding.TextInputBinding;

/**
 * Posted by MessageAdapter once the row at scrollTarget is bound: gives that row's editable text
 * the focus (and so the keyboard, see FocusListener), once.
 */
public final class DelayedRunnable implements Runnable {
    public final int position;
    public final int kind;
    public final MessageAdapter adapter;
    public final MessageViewHolder holder;

    public DelayedRunnable(int position, int kind, MessageAdapter adapter, MessageViewHolder holder) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // A target that moved to another row or was cleared makes this post stale.
        if (this.adapter.scrollTarget != this.position) {
            return;
        }
        // -2 matches no adapter position, so focus is requested once per target.
        this.adapter.scrollTarget = -2;
        View field;
        // The holder's kind tells which binding class built the row, and each class names its
        // editable field differently. Kind 0 uses PersonaEditorBindingImpl, 1 TextInputBinding, 2
        // EditorBinding, and any other value EditorBindingAlt.
        switch (this.holder.kind) {
            case 0:
                field = ((PersonaEditorBindingImpl) this.holder.binding).inputField;
                break;
            case 1:
                field = ((TextInputBinding) this.holder.binding).editText;
                break;
            case 2:
                field = ((EditorBinding) this.holder.binding).textField;
                break;
            default:
                field = ((EditorBindingAlt) this.holder.binding).textField;
                break;
        }
        field.requestFocus();
    }
}
