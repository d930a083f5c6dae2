/*
 * Holds one message row for MessageAdapter and binds a UiMessage into one of four data-binding
 * layouts. The constructor overload used fixes kind (0 for PersonaEditorBindingImpl, 1 for
 * TextInputBinding, 2 for EditorBinding, 3 for EditorBindingAlt), and bind dispatches on it to a
 * per-layout routine. Each routine detaches the previous text watcher, pushes the message into the
 * binding, sets the selection flag, wires two icon click listeners and a focus listener, and then
 * attaches a fresh MessageTextWatcher of the matching kind. Edits and clicks both find their row
 * through b(), the live adapter position, rather than a position stored at bind time.
 */
package app.chat;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EditorBinding;
import app.binding.EditorBindingAlt;
import app.binding.PersonaEditorBindingImpl;
import app.binding.TextInputBinding;
import app.conversation.ConversationViewModel;
import app.focus.FocusListener;
import app.lambdas.FragmentActionLambda;
import app.story.UiMessage;
import adapters.TextBindingAdapters;

import m7.h;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Chooses the bind routine and so which listener and watcher kinds are attached; binding must
     * be of the class this value implies, or the casts in bind fail.
     */
    public final int kind;
    public final ViewDataBinding binding;
    /**
     * The adapter's shared TextUpdateFunction; the text watchers call it to copy typed text into
     * the adapter's items.
     */
    public final TextUpdateFunction presenter;
    public final FragmentActionLambda callbacks;
    /**
     * Kept so the next bind can remove it before rebinding; otherwise a recycled row would gather
     * one more watcher on every bind.
     */
    private MessageTextWatcher textWatcher;
    /** The decompiled code reads itemView as a and getAdapterPosition() as b(). */
    public final android.view.View a = itemView;

    public MessageViewHolder(EditorBindingAlt binding, TextUpdateFunction presenter, FragmentActionLambda callbacks) {
        super(binding.getRoot());
        h.e(binding.getRoot(), "getRoot(...)");
        // Each overload sets kind from the binding class it accepts, and MessageAdapter chooses
        // the overload by view type.
        this.kind = 3;
        this.binding = binding;
        this.presenter = presenter;
        this.callbacks = callbacks;
    }

    public MessageViewHolder(EditorBinding binding, TextUpdateFunction presenter, FragmentActionLambda callbacks) {
        super(binding.getRoot());
        h.e(binding.getRoot(), "getRoot(...)");
        this.kind = 2;
        this.binding = binding;
        this.presenter = presenter;
        this.callbacks = callbacks;
    }

    public MessageViewHolder(PersonaEditorBindingImpl binding, TextUpdateFunction presenter, FragmentActionLambda callbacks) {
        super(binding.getRoot());
        h.e(binding.getRoot(), "getRoot(...)");
        this.kind = 0;
        this.binding = binding;
        this.presenter = presenter;
        this.callbacks = callbacks;
    }

    public MessageViewHolder(TextInputBinding binding, TextUpdateFunction presenter, FragmentActionLambda callbacks) {
        super(binding.getRoot());
        h.e(binding.getRoot(), "getRoot(...)");
        this.kind = 1;
        this.binding = binding;
        this.presenter = presenter;
        this.callbacks = callbacks;
    }

    private final void bindLeftComment(UiMessage uiMessage, boolean isSelected, ConversationViewModel viewModel) {
        h.f(uiMessage, "uiMessage");
        h.f(viewModel, "viewModel");
        PersonaEditorBindingImpl personaEditorBindingImpl = (PersonaEditorBindingImpl) this.binding;
        // Detaching the watcher first means the text the binding writes for the new message is not
        // reported back as a user edit for the position this holder now has.
        personaEditorBindingImpl.inputField.removeTextChangedListener(this.textWatcher);
        personaEditorBindingImpl.persona = uiMessage;
        // The dirty bit is changed while holding the binding's monitor, and requestRebind then
        // schedules the views to refresh.
        synchronized (personaEditorBindingImpl) {
            personaEditorBindingImpl.dirtyFlags |= 2L;
        }
        personaEditorBindingImpl.notifyPropertyChanged(5);
        personaEditorBindingImpl.requestRebind();
        ((PersonaEditorBindingImpl) this.binding).executePendingBindings();
        PersonaEditorBindingImpl personaEditorBindingImpl2 = (PersonaEditorBindingImpl) this.binding;
        // isSelected is the adapter's selection-mode flag, so every row bound in the same mode
        // gets the same value.
        personaEditorBindingImpl2.enabled = isSelected;
        synchronized (personaEditorBindingImpl2) {
            personaEditorBindingImpl2.dirtyFlags |= 1L;
        }
        personaEditorBindingImpl2.notifyPropertyChanged(1);
        personaEditorBindingImpl2.requestRebind();
        AppCompatImageView appCompatImageView = ((PersonaEditorBindingImpl) this.binding).clearButton;
        h.e(appCompatImageView, "leftCommentAddImageView");
        // Both icons send the current adapter position to the view model: kind 0 as a
        // LeftMessageSide, kind 1 as a RightMessageSide.
        TextBindingAdapters.setClickListener(appCompatImageView, new CommentClickListener(viewModel, 0, this));
        AppCompatImageView appCompatImageView2 = ((PersonaEditorBindingImpl) this.binding).toggleButton;
        h.e(appCompatImageView2, "leftCommentDeleteImageVie");
        TextBindingAdapters.setClickListener(appCompatImageView2, new CommentClickListener(viewModel, 1, this));
        ((PersonaEditorBindingImpl) this.binding).inputField.setOnFocusChangeListener(new FocusListener(2, this));
        // A new watcher is created on every bind and attached only after all binding writes, so
        // only later typing triggers it.
        this.textWatcher = new MessageTextWatcher(0, this);
        ((PersonaEditorBindingImpl) this.binding).inputField.addTextChangedListener(this.textWatcher);
    }

    private final void bindRightComment(UiMessage uiMessage, boolean isSelected, ConversationViewModel viewModel) {
        h.f(uiMessage, "uiMessage");
        h.f(viewModel, "viewModel");
        TextInputBinding textInputBinding = (TextInputBinding) this.binding;
        textInputBinding.editText.removeTextChangedListener(this.textWatcher);
        textInputBinding.item = uiMessage;
        synchronized (textInputBinding) {
            textInputBinding.dirtyFlags |= 2L;
        }
        textInputBinding.notifyPropertyChanged(5);
        textInputBinding.requestRebind();
        ((TextInputBinding) this.binding).executePendingBindings();
        TextInputBinding textInputBinding2 = (TextInputBinding) this.binding;
        textInputBinding2.flag = isSelected;
        synchronized (textInputBinding2) {
            textInputBinding2.dirtyFlags |= 1L;
        }
        textInputBinding2.notifyPropertyChanged(1);
        textInputBinding2.requestRebind();
        AppCompatImageView appCompatImageView = ((TextInputBinding) this.binding).leftIcon;
        h.e(appCompatImageView, "rightCommentAddImageView");
        TextBindingAdapters.setClickListener(appCompatImageView, new RightCommentClickListener(viewModel, this, 0));
        AppCompatImageView appCompatImageView2 = ((TextInputBinding) this.binding).rightIcon;
        h.e(appCompatImageView2, "rightCommentDeleteImageVie");
        TextBindingAdapters.setClickListener(appCompatImageView2, new RightCommentClickListener(viewModel, this, 1));
        ((TextInputBinding) this.binding).editText.setOnFocusChangeListener(new FocusListener(3, this));
        this.textWatcher = new MessageTextWatcher(1, this);
        ((TextInputBinding) this.binding).editText.addTextChangedListener(this.textWatcher);
    }

    private final void bindLeftMessage(UiMessage uiMessage, boolean isSelected, ConversationViewModel viewModel) {
        h.f(uiMessage, "uiMessage");
        h.f(viewModel, "viewModel");
        EditorBinding editorBinding = (EditorBinding) this.binding;
        editorBinding.textField.removeTextChangedListener(this.textWatcher);
        editorBinding.item = uiMessage;
        synchronized (editorBinding) {
            editorBinding.dirtyFlags |= 4L;
        }
        editorBinding.notifyPropertyChanged(5);
        editorBinding.requestRebind();
        ((EditorBinding) this.binding).executePendingBindings();
        EditorBinding editorBinding2 = (EditorBinding) this.binding;
        editorBinding2.focused = isSelected;
        synchronized (editorBinding2) {
            editorBinding2.dirtyFlags |= 2L;
        }
        editorBinding2.notifyPropertyChanged(1);
        editorBinding2.requestRebind();
        EditorBinding editorBinding3 = (EditorBinding) this.binding;
        // The flag depends on sending, and on canComment only for the row at adapter position 0;
        // for any other position the && stops before canComment is read, so the row at position 3,
        // for example, depends on sending alone.
        editorBinding3.visibleFlag = h.a(viewModel.sending.d(), Boolean.FALSE) || (b() == 0 && h.a(viewModel.canComment.d(), Boolean.FALSE));
        synchronized (editorBinding3) {
            editorBinding3.dirtyFlags |= 1L;
        }
        editorBinding3.notifyPropertyChanged(6);
        editorBinding3.requestRebind();
        AppCompatImageView appCompatImageView = ((EditorBinding) this.binding).prevIcon;
        h.e(appCompatImageView, "leftMessageAddImageView");
        // These icons use LeftMessageClickListener, which sends the same two events as the comment
        // icons.
        TextBindingAdapters.setClickListener(appCompatImageView, new LeftMessageClickListener(viewModel, this, 0));
        AppCompatImageView appCompatImageView2 = ((EditorBinding) this.binding).nextIcon;
        h.e(appCompatImageView2, "leftMessageDeleteImageVie");
        TextBindingAdapters.setClickListener(appCompatImageView2, new LeftMessageClickListener(viewModel, this, 1));
        ((EditorBinding) this.binding).textField.setOnFocusChangeListener(new FocusListener(4, this));
        this.textWatcher = new MessageTextWatcher(2, this);
        ((EditorBinding) this.binding).textField.addTextChangedListener(this.textWatcher);
    }

    /**
     * Must run on every bind, because each call replaces the text watcher and all three listeners
     * for the new message.
     */
    public final void bind(UiMessage message, boolean isSelected, ConversationViewModel viewModel) {
        switch (this.kind) {
            case 0:
                bindLeftComment(message, isSelected, viewModel);
                return;
            case 1:
                bindRightComment(message, isSelected, viewModel);
                return;
            case 2:
                bindLeftMessage(message, isSelected, viewModel);
                return;
            default:
                // Kind 3 has no separate routine; its steps mirror bindLeftMessage, with the
                // right-message click listener and watcher kind 3.
                h.f(message, "uiMessage");
                h.f(viewModel, "viewModel");
                EditorBindingAlt editorBindingAlt = (EditorBindingAlt) this.binding;
                editorBindingAlt.textField.removeTextChangedListener(this.textWatcher);
                editorBindingAlt.item = message;
                synchronized (editorBindingAlt) {
                    editorBindingAlt.dirtyFlags |= 4L;
                }
                editorBindingAlt.notifyPropertyChanged(5);
                editorBindingAlt.requestRebind();
                ((EditorBindingAlt) this.binding).executePendingBindings();
                EditorBindingAlt editorBindingAlt2 = (EditorBindingAlt) this.binding;
                editorBindingAlt2.focused = isSelected;
                synchronized (editorBindingAlt2) {
                    editorBindingAlt2.dirtyFlags |= 2L;
                }
                editorBindingAlt2.notifyPropertyChanged(1);
                editorBindingAlt2.requestRebind();
                EditorBindingAlt editorBindingAlt3 = (EditorBindingAlt) this.binding;
                editorBindingAlt3.visibleFlag = h.a(viewModel.sending.d(), Boolean.FALSE) || (b() == 0 && h.a(viewModel.canComment.d(), Boolean.FALSE));
                synchronized (editorBindingAlt3) {
                    editorBindingAlt3.dirtyFlags |= 1L;
                }
                editorBindingAlt3.notifyPropertyChanged(6);
                editorBindingAlt3.requestRebind();
                AppCompatImageView appCompatImageView = ((EditorBindingAlt) this.binding).prevIcon;
                h.e(appCompatImageView, "rightMessageAddImageView");
                TextBindingAdapters.setClickListener(appCompatImageView, new RightMessageClickListener(viewModel, this, 0));
                AppCompatImageView appCompatImageView2 = ((EditorBindingAlt) this.binding).nextIcon;
                h.e(appCompatImageView2, "rightMessageDeleteImageVie");
                TextBindingAdapters.setClickListener(appCompatImageView2, new RightMessageClickListener(viewModel, this, 1));
                ((EditorBindingAlt) this.binding).textField.setOnFocusChangeListener(new FocusListener(5, this));
                this.textWatcher = new MessageTextWatcher(3, this);
                ((EditorBindingAlt) this.binding).textField.addTextChangedListener(this.textWatcher);
                return;
        }
    }

    /**
     * Returns RecyclerView's adapter position, which is -1 (RecyclerView.NO_POSITION) while the
     * holder is not bound to a position; every listener and watcher here reads it at event time.
     */
    public final int b() {
        return getAdapterPosition();
    }
}
