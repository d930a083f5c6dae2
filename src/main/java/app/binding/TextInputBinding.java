/*
 * Binds a message's text into an edit field, and uses one Boolean both to show or hide two icons
 * and to switch the field between editable and inert. setVariable records a change bit and
 * requests a rebind; executeBindings clears the bits under the lock and applies only the affected
 * group. Bit 4 from invalidateAll stands for both groups. The views come in through the
 * constructor, and mapViews lets the module's builder reach mapBindings.
 */
package app.binding;

import app.story.UiMessage;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import viewutil.ExportColorUtils;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views are supplied by the caller instead of being looked up from the layout.
 */
public final class TextInputBinding extends ViewDataBinding {

    public static final int STABLE;

    static {
        STABLE = 0;
    }

    public final AppCompatEditText editText;
    public final AppCompatImageView leftIcon;
    /**
     * Starts at 0, so nothing is bound until a variable is set or invalidateAll runs.
     */
    public long dirtyFlags;
    public Boolean flag;
    public UiMessage item;
    public final AppCompatImageView rightIcon;

    public TextInputBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView leftIcon,
            AppCompatImageView rightIcon, AppCompatEditText editText) {
        // Passes 0 observable fields, which is why onFieldChange has nothing to handle.
        super(dataBindingComponent, view, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.editText = editText;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean flag = this.flag;
        UiMessage uiMessage = this.item;
        // Dirty bits: 1 = flag, 2 = item.
        long flagDirty = 5 & dirty;
        if (flagDirty != 0) {
            safeUnbox(flag);
        }
        String text = null;
        // Mask 6 is bits 2 and 4, and flagDirty's mask 5 is bits 1 and 4. After setVariable(5,
        // msg) dirty is 2: 6 & 2 = 2 rewrites the text, while 5 & 2 = 0 leaves the icons and field
        // state alone.
        long itemDirty = 6 & dirty;
        // A null item still reaches the setText call below, with text null.
        if (itemDirty != 0 && uiMessage != null) {
            text = uiMessage.text;
        }
        if (flagDirty != 0) {
            // The icons receive the boxed flag, null included, while the field calls below unbox
            // it so that null means disabled.
            ExportColorUtils.setIconVisibility(this.leftIcon, flag);
            ExportColorUtils.setIconVisibility(this.rightIcon, flag);
            this.editText.setEnabled(safeUnbox(flag));
            this.editText.setFocusable(safeUnbox(flag));
            this.editText.setClickable(safeUnbox(flag));
            this.editText.setFocusableInTouchMode(safeUnbox(flag));
        }
        if (itemDirty != 0) {
            adapters.TextBindingAdapters.setText(this.editText, text);
        }
    }

    /**
     * True once any change bit is set and until executeBindings clears it.
     */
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



    /**
     * Bit 4 lies outside the flag bit 1 and the item bit 2 but inside both masks 5 and 6, so it
     * forces a full pass.
     */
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
        // Id 5 sets bit 2 and id 1 sets bit 1; any other id returns false and changes nothing. A
        // value of the wrong type throws at the cast before its bit is set.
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

    /**
     * Delegates unchanged, making the base class's protected setRootTag callable from outside.
     */
    @Override
    public final void setRootTag(View view) {
        super.setRootTag(view);
    }

    /** The view type tables of MessageAdapter read this; it has no other use. */
    public static final int EMPTY_FLAG = 0;

    /** ViewDataBinding.mapBindings for the module's DataBinderMapperImpl, which builds this binding. */
    public static Object[] mapViews(View root, int count) {
        // Passes no binding component, include layouts or id-only views; count is the number of
        // binding slots to fill.
        return mapBindings(null, root, count, null, null);
    }
}
