/*
 * Binds a row's UiMessage and an enabled flag to an edit field and two icon buttons. No LiveData
 * is observed, so views update only after setVariable or invalidateAll requests a rebind.
 * setVariable records bit 2 for the message and bit 1 for the enabled flag. invalidateAll sets bit
 * 4, which both masks in executeBindings include.
 */
package app.binding;

import app.story.UiMessage;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import viewutil.ExportColorUtils;

public final class PersonaEditorBindingImpl extends ViewDataBinding
{

    public static final int defaultFlag = 0;

    public Boolean enabled;

    public UiMessage persona;

    /**
     * Starts at 0, so nothing is bound until setVariable or invalidateAll sets a bit.
     */
    public long dirtyFlags;

    public final AppCompatImageView clearButton;

    public final AppCompatImageView toggleButton;

    public final AppCompatEditText inputField;


    public PersonaEditorBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView clearButton,
                                    AppCompatImageView toggleButton, AppCompatEditText inputField)
    {
        // Zero observable slots, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        this.clearButton = clearButton;
        this.toggleButton = toggleButton;
        this.inputField = inputField;
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean objectDesc = this.enabled;
        boolean objectDescAndroidxDatabindingViewDataBindingSafeUnboxObjectFieldGet = false;
        boolean notEnabled = false;
        UiMessage viewModel = this.persona;
        java.lang.String viewModelName = null;

        // 0x5 means the enabled flag changed or a full invalidation. A null enabled value unboxes
        // to false, which makes notEnabled true.
        if ((dirtyFlags & 0x5L) != 0)
        {
            // read ViewBinding.safeUnbox(enabled)
            objectDescAndroidxDatabindingViewDataBindingSafeUnboxObjectFieldGet = safeUnbox(objectDesc);
            notEnabled = !objectDescAndroidxDatabindingViewDataBindingSafeUnboxObjectFieldGet;
        }
        // 0x6 means the message changed or a full invalidation. A null message leaves the field
        // text null.
        if ((dirtyFlags & 0x6L) != 0)
        {

            if (viewModel != null)
            {
                // read persona.name
                viewModelName = viewModel.text;
            }
        }
        if ((dirtyFlags & 0x5L) != 0)
        {

            // Both icons get the inverse of enabled. The edit field's enabled, focusable,
            // clickable and touch-focus states all follow enabled together, so a disabled row
            // cannot be focused or typed into.
            ExportColorUtils.showIcon(this.clearButton, notEnabled);
            ExportColorUtils.showIcon(this.toggleButton, notEnabled);
            this.inputField.setEnabled(objectDescAndroidxDatabindingViewDataBindingSafeUnboxObjectFieldGet);
            this.inputField.setFocusable(objectDescAndroidxDatabindingViewDataBindingSafeUnboxObjectFieldGet);
            this.inputField.setClickable(objectDescAndroidxDatabindingViewDataBindingSafeUnboxObjectFieldGet);
            this.inputField.setFocusableInTouchMode(objectDescAndroidxDatabindingViewDataBindingSafeUnboxObjectFieldGet);
        }
        if ((dirtyFlags & 0x6L) != 0)
        {

            TextBindingAdapters.setText(this.inputField, viewModelName);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is covered by both 0x5 and 0x6, so every view is rebound.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /** 5 is BR.message (the row's UiMessage), 1 BR.editable. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each case sets only its own bit, so executeBindings touches only the views that depend
        // on it. An unknown id returns false without requesting a rebind.
        switch (variableId) {
            case 5:
                this.persona = (UiMessage) variable;
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                break;
            case 1:
                this.enabled = (Boolean) variable;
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

    /** ViewDataBinding.mapBindings for the module's DataBinderMapperImpl, which builds this binding. */
    public static Object[] mapViews(View root, int count) {
        return mapBindings(null, root, count, null, null);
    }
}
