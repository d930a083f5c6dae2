/*
 * Connects an EditorViewState to an input field, an icon and a send button. The field's text, the
 * hint color on the field and button, and the editable state of the field and icon are bound, and
 * the button is enabled only for editable, non-empty text. Observed LiveData set bits 0x1 (text),
 * 0x2 (hintColor) and 0x4 (editable); a new state sets 0x8 and invalidateAll sets 0x10.
 * executeBindings clears the flags, rereads the inputs behind each set bit, reads text again when
 * editable is true, and then updates only the matching views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zensara.views.ContentEditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.editor.EditorViewState;
import app.version.TypedDelegate;

import adapters.TextBindingAdapters;
import viewutil.ExportColorUtils;

public final class SendButtonBindingImpl extends ViewDataBinding
{

    public EditorViewState state;

    public TypedDelegate callback;

    /**
     * Zero until setVariable or invalidateAll runs, so no view is bound before then. Every access
     * in this class is inside synchronized(this).
     */
    public long dirtyFlags;

    public final ConstraintLayout contentLayout;

    public final ContentEditText inputField;

    public final AppCompatImageView iconView;

    public final FloatingActionButton sendButton;

    public SendButtonBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout contentLayout,
                                 ContentEditText inputField, AppCompatImageView iconView, FloatingActionButton sendButton)
    {
        // Three observable slots, one each for the text, hintColor and editable LiveData
        // registered under ids 0, 1 and 2.
        super(bindingComponent, root, 3);
        this.contentLayout = contentLayout;
        this.inputField = inputField;
        this.iconView = iconView;
        this.sendButton = sendButton;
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
        // localFieldId is the slot used by updateLiveDataRegistration in executeBindings. An
        // unmatched slot returns false, so no rebind follows.
        switch (localFieldId)
        {
        case 0:
            return onChangeViewModelText((MutableLiveData) object, fieldId);

        case 1:
            return onChangeViewModelHintColor((LiveData) object, fieldId);

        case 2:
            return onChangeViewModelEditable((LiveData) object, fieldId);

        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-value change, marks text dirty (0x1) and asks for a rebind.
     * hintColor and editable below use 0x2 and 0x4 the same way.
     */
    private boolean onChangeViewModelText(MutableLiveData object, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHintColor(LiveData object, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEditable(LiveData object, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // The flags are copied and zeroed in one locked step, so bits set during this pass
            // trigger another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditorViewState state = this.state;
        MutableLiveData viewModelText = null;
        Integer viewModelHintColorValue = null;
        boolean viewModelTextAndroidxDatabindingViewDataBindingSafeUnboxViewModelText = false;
        Boolean viewModelEditableValue = null;
        String viewModelTextValue = null;
        MutableLiveData viewModelHintColor = null;
        boolean viewModelEditableAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditable = false;
        MutableLiveData viewModelEditable = null;

        if ((dirtyFlags & 0x1fL) != 0)
        {

            // Runs for a text change, a new state, or a full invalidation (0x10 | 0x8 | 0x1).
            if ((dirtyFlags & 0x19L) != 0)
            {

                // read viewModel.text
                viewModelText = (state != null) ? state.text : null;
                updateLiveDataRegistration(0, viewModelText);
                // read viewModel.text.getValue()
                viewModelTextValue = (viewModelText != null) ? (String) viewModelText.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0)
            {

                // read viewModel.hintColor
                viewModelHintColor = (state != null) ? state.hintColor : null;
                updateLiveDataRegistration(1, viewModelHintColor);
                // read viewModel.hintColor.getValue()
                viewModelHintColorValue = (viewModelHintColor != null) ? (Integer) viewModelHintColor.getValue() : null;
            }
            // The text bit is part of this mask because the send button's enabled state combines
            // editable with text.
            if ((dirtyFlags & 0x1dL) != 0)
            {

                // read viewModel.editable
                viewModelEditable = (state != null) ? state.editable : null;
                updateLiveDataRegistration(2, viewModelEditable);
                // read viewModel.editable.getValue()
                viewModelEditableValue = (viewModelEditable != null) ? (Boolean) viewModelEditable.getValue() : null;
                // read ViewBinding.safeUnbox(viewModel.editable.getValue())
                viewModelEditableAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditable = safeUnbox(viewModelEditableValue);
                // 0x40 records editable true and 0x20 editable false. The text check below runs
                // only under 0x40.
                if ((dirtyFlags & 0x1dL) != 0)
                {
                    if (viewModelEditableAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditable)
                    {
                        dirtyFlags |= 0x40L;
                    } else
                    {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // Only reached when editable is true. Text is read again because the earlier text block is
        // skipped when only editable changed (0x4). The observer for slot 0 is renewed.
        if ((dirtyFlags & 0x40L) != 0)
        {

            if (state != null)
            {
                // read viewModel.text
                viewModelText = state.text;
            }
            updateLiveDataRegistration(0, viewModelText);


            if (viewModelText != null)
            {
                // read viewModel.text.getValue()
                viewModelTextValue = (String) viewModelText.getValue();
            }


            // read !viewModel.text.getValue().isEmpty()
            viewModelTextAndroidxDatabindingViewDataBindingSafeUnboxViewModelText = !((viewModelTextValue != null) ? viewModelTextValue.isEmpty() : false);
        }

        if ((dirtyFlags & 0x19L) != 0)
        {

            TextBindingAdapters.setText(this.inputField, viewModelTextValue);
        }
        // 0x1c: a new state, an editable change or an invalidation sets the field and icon
        // enabled. A text change alone leaves them as they are.
        if ((dirtyFlags & 0x1cL) != 0)
        {

            this.inputField.setEnabled(viewModelEditableAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditable);
            this.iconView.setEnabled(viewModelEditableAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditable);
        }
        if ((dirtyFlags & 0x1aL) != 0)
        {

            ExportColorUtils.bindColor(this.inputField, viewModelHintColorValue);
            // Both views get the same boxed hint color, which may be null.
            ExportColorUtils.bindColor(this.sendButton, viewModelHintColorValue);
        }
        if ((dirtyFlags & 0x10L) != 0)
        {

            // Attached only under 0x10, a full invalidation. The callback value at that moment is
            // the one used until the next invalidateAll.
            TextBindingAdapters.bindTextChanged(this.inputField, callback);
        }
        if ((dirtyFlags & 0x1dL) != 0)
        {

            // Example: editable true with text "" disables the button, and editable true with "ok"
            // enables it. Editable false always disables it.
            this.sendButton.setEnabled(viewModelEditableAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditable ? viewModelTextAndroidxDatabindingViewDataBindingSafeUnboxViewModelText : false);
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Drops any other pending bits in favor of 0x10, which selects every block in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // 10 is BR.viewModel, the page's EditorViewState.
        if (variableId == 10)
        {
            this.state = (EditorViewState) variable;
            synchronized (this)
            {
                // 0x8 causes all three LiveData to be read from the new state and registered
                // again.
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(10);
            requestRebind();
            return true;
        }
        return false;
    }

    /** Public for the module's DataBinderMapperImpl and the editor page. */
    @Override
    public final void requestRebind()
    {
        super.requestRebind();
    }

    /** ViewDataBinding.mapBindings for the module's DataBinderMapperImpl, which builds this binding. */
    public static Object[] mapViews(View root, int count) {
        return mapBindings(null, root, count, null, null);
    }
}
