package app.binding;

import app.story.UiMessage;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import viewutil.ExportColorUtils;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One flag drives both icons and decides whether the text field accepts any input.
 */
public final class TextInputBinding extends ViewDataBinding {

    public static final int STABLE;

    static {
        STABLE = 0;
    }

    public final AppCompatEditText editText;
    public final AppCompatImageView leftIcon;
    public long dirtyFlags;
    public Boolean flag;
    public UiMessage item;
    public final AppCompatImageView rightIcon;

    public TextInputBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView leftIcon,
            AppCompatImageView rightIcon, AppCompatEditText editText) {
        super(dataBindingComponent, view, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.editText = editText;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Bits are read and cleared under the lock, so a change recorded during this pass stays
        // set for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool = this.flag;
        UiMessage uiMessage = this.item;
        // Dirty bits: 1 = flag, 2 = item.
        long j2 = 5 & j;
        if (j2 != 0) {
            safeUnbox(bool);
        }
        String str = null;
        long j3 = 6 & j;
        // An item changed to null still binds, handing null text to the field.
        if (j3 != 0 && uiMessage != null) {
            str = uiMessage.text;
        }
        if (j2 != 0) {
            ExportColorUtils.setIconVisibility(this.leftIcon, bool);
            ExportColorUtils.setIconVisibility(this.rightIcon, bool);
            this.editText.setEnabled(safeUnbox(bool));
            this.editText.setFocusable(safeUnbox(bool));
            this.editText.setClickable(safeUnbox(bool));
            this.editText.setFocusableInTouchMode(safeUnbox(bool));
        }
        if (j3 != 0) {
            adapters.TextBindingAdapters.setText(this.editText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /** 5 is BR.message (the row's UiMessage), 1 BR.editable. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 5:
                this.item = (UiMessage) variable;
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                break;
            case 1:
                this.flag = (Boolean) variable;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                break;
            default:
                return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    /** Public for the module's DataBinderMapperImpl and MessageViewHolder. */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final void setRootTag(View view) {
        super.setRootTag(view);
    }

    /** The view type tables of MessageAdapter read this; it has no other use. */
    public static final int EMPTY_FLAG = 0;

    /** ViewDataBinding.mapBindings for the module's DataBinderMapperImpl, which builds this binding. */
    public static Object[] mapViews(View root, int count) {
        return mapBindings(null, root, count, null, null);
    }
}
