/*
 * Binds an EditorViewState's text, hintColor and editable LiveData to an input field, an icon and
 * a send button. The button is enabled only when the state is editable and the text is not empty.
 * LiveData changes set 0x1 (text), 0x2 (hintColor) and 0x4 (editable); setVariable sets 0x8 and
 * invalidateAll sets 0x10. executeBindings takes and clears the flags and rereads what changed.
 * Then, only when editable is true, it reads the text to decide the button state. The text-change
 * callback is attached only on a full invalidation.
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
import app.storage.TypedDelegate;

import adapters.TextBindingAdapters;
import viewutil.ExportColorUtils;

/**
 * Binder for the alternative version of the send button.
 */
public final class SendButtonAltBindingImpl extends ViewDataBinding
{

    public EditorViewState state;

    public TypedDelegate callback;

    /**
     * Starts at 0, so nothing is bound until setVariable or invalidateAll sets a bit. Every access
     * in this class happens under synchronized(this).
     */
    public long dirtyFlags;

    public final ConstraintLayout contentLayout;

    public final ContentEditText inputField;

    public final AppCompatImageView iconView;

    public final FloatingActionButton sendButton;

    public SendButtonAltBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout contentLayout,
                                    ContentEditText inputField, AppCompatImageView iconView, FloatingActionButton sendButton)
    {
        // Three observable slots, matching the text, hintColor and editable registrations under
        // ids 0 to 2.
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
        // The case numbers are the slot ids passed to updateLiveDataRegistration in
        // executeBindings and must stay in step with them.
        switch (localFieldId)
        {
        case 0:
            return onChangeState1Text((MutableLiveData) object, fieldId);

        case 1:
            return onChangeState1HintColor((LiveData) object, fieldId);

        case 2:
            return onChangeState1Editable((LiveData) object, fieldId);

        }
        return false;
    }

    /**
     * fieldId 0 is a whole-value change of the LiveData. Any other field id is ignored and reports
     * no change.
     */
    private boolean onChangeState1Text(MutableLiveData object, int fieldId)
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

    private boolean onChangeState1HintColor(LiveData object, int fieldId)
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

    private boolean onChangeState1Editable(LiveData object, int fieldId)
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
            // Snapshot and clear under the lock, so a change arriving during the pass sets fresh
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditorViewState state = this.state;
        MutableLiveData state1Text = null;
        Integer state1HintColorValue = null;
        boolean state1TextAndroidxDatabindingViewDataBindingSafeUnboxState1Text = false;
        Boolean state1EditableValue = null;
        String state1TextValue = null;
        MutableLiveData state1HintColor = null;
        boolean state1EditableAndroidxDatabindingViewDataBindingSafeUnboxState1Editable = false;
        MutableLiveData state1Editable = null;

        if ((dirtyFlags & 0x1fL) != 0)
        {

            // 0x19 means text changed, the state object changed, or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0)
            {

                // read state.text
                state1Text = (state != null) ? state.text : null;
                updateLiveDataRegistration(0, state1Text);
                // read state.text.getValue()
                state1TextValue = (state1Text != null) ? (String) state1Text.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0)
            {

                // read state.hintColor
                state1HintColor = (state != null) ? state.hintColor : null;
                updateLiveDataRegistration(1, state1HintColor);
                // read state.hintColor.getValue()
                state1HintColorValue = (state1HintColor != null) ? (Integer) state1HintColor.getValue() : null;
            }
            // 0x1d includes the text bit 0x1 because the send button's enabled state depends on
            // the text as well as on editable.
            if ((dirtyFlags & 0x1dL) != 0)
            {

                // read state.editable
                state1Editable = (state != null) ? state.editable : null;
                updateLiveDataRegistration(2, state1Editable);
                // read state.editable.getValue()
                state1EditableValue = (state1Editable != null) ? (Boolean) state1Editable.getValue() : null;
                // read ViewBinding.safeUnbox(state.editable.getValue())
                state1EditableAndroidxDatabindingViewDataBindingSafeUnboxState1Editable = safeUnbox(state1EditableValue);
                // Marks 0x40 when editable is true and 0x20 otherwise. Only 0x40 is tested below,
                // where it gates the text check.
                if ((dirtyFlags & 0x1dL) != 0)
                {
                    if (state1EditableAndroidxDatabindingViewDataBindingSafeUnboxState1Editable)
                    {
                        dirtyFlags |= 0x40L;
                    } else
                    {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // Runs only when editable is true. Text is reread here because the text block above may
        // not have run, for example when only editable changed (flags 0x4). Slot 0 is
        // re-registered.
        if ((dirtyFlags & 0x40L) != 0)
        {

            if (state != null)
            {
                // read state.text
                state1Text = state.text;
            }
            updateLiveDataRegistration(0, state1Text);


            if (state1Text != null)
            {
                // read state.text.getValue()
                state1TextValue = (String) state1Text.getValue();
            }


            // read !state.text.getValue().isEmpty()
            state1TextAndroidxDatabindingViewDataBindingSafeUnboxState1Text = !((state1TextValue != null) ? state1TextValue.isEmpty() : false);
        }

        if ((dirtyFlags & 0x19L) != 0)
        {

            TextBindingAdapters.setText(this.inputField, state1TextValue);
        }
        // 0x1c: the input field and icon follow editable. A text change alone (0x1) does not touch
        // them.
        if ((dirtyFlags & 0x1cL) != 0)
        {

            this.inputField.setEnabled(state1EditableAndroidxDatabindingViewDataBindingSafeUnboxState1Editable);
            this.iconView.setEnabled(state1EditableAndroidxDatabindingViewDataBindingSafeUnboxState1Editable);
        }
        if ((dirtyFlags & 0x1aL) != 0)
        {

            // The same boxed hint color, possibly null, goes to both the input field and the send
            // button.
            ExportColorUtils.bindColor(this.inputField, state1HintColorValue);
            ExportColorUtils.bindColor(this.sendButton, state1HintColorValue);
        }
        // Only a full invalidation (0x10) attaches the callback field. Assigning callback later
        // has no effect until another invalidateAll.
        if ((dirtyFlags & 0x10L) != 0)
        {

            TextBindingAdapters.bindTextChanged(this.inputField, callback);
        }
        if ((dirtyFlags & 0x1dL) != 0)
        {

            // Example: editable true and text "hi" enables the button. Editable false skips the
            // 0x40 block, so the button stays disabled whatever the text is.
            this.sendButton.setEnabled(state1EditableAndroidxDatabindingViewDataBindingSafeUnboxState1Editable ? state1TextAndroidxDatabindingViewDataBindingSafeUnboxState1Text : false);
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Replaces pending bits with 0x10, which every mask in executeBindings includes.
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
                // 0x8 makes executeBindings reread and re-register all three LiveData from the new
                // state object.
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
