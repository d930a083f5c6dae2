/*
 * Maps fragment_record's views into RecordBinding and wires each button to a ClickDispatcher built
 * over this binding. setVariable stores viewModel or holder, marks a dirty bit and asks for a
 * rebind, and executeBindings then swaps the bits out under the lock. Only the all-bit, set by the
 * constructor or invalidateAll, attaches listeners. Later variable changes reach the clicks
 * through the fields the dispatchers read, not through another bind.
 */
package app.record.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.conversation2.RecordViewModel;
import app.holder.ViewModelHolder;
import app.listeners.ClickDispatcher;

/**
 * Slots: 0 the root, 1 to 7 the buttons of ClickDispatcher actions 1 to 7 (group 1).
 */
public final class RecordBindingImpl extends RecordBinding {

    /**
     * Bit 1 marks viewModel, bit 2 holder and bit 4 everything; after construction every read and
     * write happens in a block synchronized on this binding.
     */
    public long dirtyFlags;
    public final ClickDispatcher clickListener1;
    public final ClickDispatcher clickListener2;
    public final ClickDispatcher clickListener3;
    public final ClickDispatcher clickListener4;
    public final ClickDispatcher clickListener5;
    public final ClickDispatcher clickListener6;
    public final ClickDispatcher clickListener7;

    public RecordBindingImpl(View root) {
        // Eight slots, matching the root plus the seven buttons handed to the super constructor in
        // that order.
        this(root, mapBindings(null, root, 8, null, null));
    }

    private RecordBindingImpl(View root, Object[] bindings) {
        super(null, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7]);
        // Every bit is set while the constructor runs, and replaced by 4 once the dispatchers
        // below exist.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.startRecordButton.setTag(null);
        this.generateVideoButton.setTag(null);
        this.watchVideoButton.setTag(null);
        this.storiesButton.setTag(null);
        this.personasButton.setTag(null);
        this.resetButton.setTag(null);
        this.settingsButton.setTag(null);
        setRootTag(root);
        this.clickListener1 = new ClickDispatcher(this, 1, 1);
        this.clickListener2 = new ClickDispatcher(this, 2, 1);
        this.clickListener3 = new ClickDispatcher(this, 3, 1);
        this.clickListener4 = new ClickDispatcher(this, 4, 1);
        this.clickListener5 = new ClickDispatcher(this, 5, 1);
        this.clickListener6 = new ClickDispatcher(this, 6, 1);
        this.clickListener7 = new ClickDispatcher(this, 7, 1);
        // Bit 4 (all) makes the first pass attach the click listeners.
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is BR.handler, 10 is BR.viewModel.
        if (variableId == 10) {
            // A value of the wrong type throws ClassCastException here, before any bit is marked.
            this.viewModel = (RecordViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            // Property-change callbacks registered on this binding are told that id 10 changed.
            notifyPropertyChanged(10);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.holder = (ViewModelHolder) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        // Any other id returns false, so the caller learns this layout has no such variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (count 0), so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are copied and zeroed in one locked step, so a variable set during this pass marks
        // a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listeners read holder when clicked, so they are attached once.
        if ((dirtyFlags & 4L) != 0) {
            this.startRecordButton.setOnClickListener(this.clickListener1);
            this.generateVideoButton.setOnClickListener(this.clickListener2);
            this.watchVideoButton.setOnClickListener(this.clickListener3);
            this.storiesButton.setOnClickListener(this.clickListener4);
            this.personasButton.setOnClickListener(this.clickListener5);
            this.resetButton.setOnClickListener(this.clickListener6);
            this.settingsButton.setOnClickListener(this.clickListener7);
        }
    }
}
