package app.binding;

import app.story.UiMessage;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import databinding.DataBindingComponent;
import databinding.ViewBinding;

import adapters.TextBindingAdapters;
import viewutil.ExportColorUtils;

public final class PersonaEditorBindingImpl extends ViewBinding
{

    public static final int defaultFlag = 0;

    /**
     * Assigning enabled or persona sets no dirty bit by itself.
     */
    public Boolean enabled;

    public UiMessage persona;

    public long dirtyFlags;

    public final AppCompatImageView clearButton;

    public final AppCompatImageView toggleButton;

    public final AppCompatEditText inputField;


    public PersonaEditorBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView clearButton,
                                    AppCompatImageView toggleButton, AppCompatEditText inputField)
    {
        // Observes no LiveData, so onFieldChange always returns false. Updates come only from
        // dirty bits on the plain fields.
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
    public final boolean onFieldChange(int indexField, int fieldId, Object ob)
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

        // 0x4 is in both masks (0x5 and 0x6), so it refreshes the enabled views and the name
        // together.
        if ((dirtyFlags & 0x5L) != 0)
        {
            // read ViewBinding.safeUnbox(enabled)
            objectDescAndroidxDatabindingViewDataBindingSafeUnboxObjectFieldGet = ViewBinding.safeUnbox(objectDesc);
            // A null enabled unboxes to false. The input is then locked and notEnabled is true.
            notEnabled = !objectDescAndroidxDatabindingViewDataBindingSafeUnboxObjectFieldGet;
        }
        if ((dirtyFlags & 0x6L) != 0)
        {

            if (viewModel != null)
            {
                // read persona.name
                viewModelName = viewModel.name;
            }
        }
        if ((dirtyFlags & 0x5L) != 0)
        {

            ExportColorUtils.setVisible(this.clearButton, notEnabled);
            ExportColorUtils.setVisible(this.toggleButton, notEnabled);
            // Enabled, focusable, clickable and focusable-in-touch-mode are always set to the same
            // value.
            this.inputField.setEnabled(objectDescAndroidxDatabindingViewDataBindingSafeUnboxObjectFieldGet);
            this.inputField.setFocusable(objectDescAndroidxDatabindingViewDataBindingSafeUnboxObjectFieldGet);
            this.inputField.setClickable(objectDescAndroidxDatabindingViewDataBindingSafeUnboxObjectFieldGet);
            this.inputField.setFocusableInTouchMode(objectDescAndroidxDatabindingViewDataBindingSafeUnboxObjectFieldGet);
        }
        if ((dirtyFlags & 0x6L) != 0)
        {

            // A null persona passes a null name to setText.
            TextBindingAdapters.setText(this.inputField, viewModelName);
        }
    }
}
