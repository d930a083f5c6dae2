/*
 * Text watcher whose behaviour is picked by the kind given at construction. Only onTextChanged
 * acts; beforeTextChanged and afterTextChanged return without effect for every kind. Kinds 0 to 3
 * are the ones MessageViewHolder attaches to its four editors, and each forwards the new text,
 * together with the holder's adapter position, to the holder's TextUpdateFunction, which stores it
 * in the adapter's items. Kind 4 only raises a pending-action flag on a PersonaViewModel, and any
 * higher kind forwards the change to an InverseBindingListener for two-way data binding.
 */
package app.chat;

import app.sync.PersonaViewModel;

import android.text.Editable;
import android.text.TextWatcher;

public final class MessageTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * Cast per kind: a MessageViewHolder for kinds 0 to 3, a PersonaViewModel for kind 4, and an
     * InverseBindingListener, which may be null, for any other kind.
     */
    public final Object target;

    public MessageTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // No-op callbacks of the individual watchers
    private final void afterLeftCommentChanged(Editable editable) {}

    private final void afterRightCommentChanged(Editable editable) {}

    private final void afterLeftMessageChanged(Editable editable) {}

    private final void afterRightMessageChanged(Editable editable) {}

    private final void afterPersonaChanged(Editable editable) {}

    private final void afterBindingChanged(Editable editable) {}

    private final void beforeLeftCommentChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeRightCommentChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeLeftMessageChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeRightMessageChanged(int start, int count, int after, CharSequence text) {}

    private final void beforePersonaChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeBindingChanged(int start, int count, int after, CharSequence text) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                if (charSequence != null) {
                    MessageViewHolder messageViewHolder = (MessageViewHolder) this.target;
                    // The position is read on each change, so typing keeps updating the right item
                    // after rows shift; for an unbound holder it is -1, which TextUpdateFunction
                    // ignores.
                    messageViewHolder.presenter.V(Integer.valueOf(messageViewHolder.b()), charSequence.toString());
                    return;
                }
                return;
            case 1:
                if (charSequence != null) {
                    MessageViewHolder messageViewHolder2 = (MessageViewHolder) this.target;
                    messageViewHolder2.presenter.V(Integer.valueOf(messageViewHolder2.b()), charSequence.toString());
                    return;
                }
                return;
            case 2:
                if (charSequence != null) {
                    MessageViewHolder messageViewHolder3 = (MessageViewHolder) this.target;
                    messageViewHolder3.presenter.V(Integer.valueOf(messageViewHolder3.b()), charSequence.toString());
                    return;
                }
                return;
            case 3:
                if (charSequence != null) {
                    MessageViewHolder messageViewHolder4 = (MessageViewHolder) this.target;
                    messageViewHolder4.presenter.V(Integer.valueOf(messageViewHolder4.b()), charSequence.toString());
                    return;
                }
                return;
            case 4:
                ((PersonaViewModel) this.target).hasPendingAction = true;
                return;
            default:
                androidx.databinding.InverseBindingListener bindingListener = (androidx.databinding.InverseBindingListener) this.target;
                if (bindingListener != null) {
                    // onChange lets data binding pull the edited value back into the bound model.
                    bindingListener.onChange();
                    return;
                }
                return;
        }
    }
}
