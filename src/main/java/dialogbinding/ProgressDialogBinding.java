/*
 * Binding for a layout with no variables: it holds the progress bar and text view and tracks only
 * whether a rebind is pending. setVariable rejects every id, and executeBindings just clears the
 * dirty flag, so binding never changes either view.
 */
package dialogbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_progress_dialog (root tag layout/view_progress_dialog_0): a progress bar and its
 * text. The views module's DataBinderMapperImpl builds it.
 */
public class ProgressDialogBinding extends ViewDataBinding {
    public long dirtyFlags;
    public final ProgressBar progressBar;
    public final AppCompatTextView textView;

    public ProgressDialogBinding(DataBindingComponent component, View root, ProgressBar progressBar, AppCompatTextView textView) {
        super(component, root, 0);
        this.progressBar = progressBar;
        this.textView = textView;
    }

    /**
     * The mapper maps the views before it builds the binding.
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells the caller this layout has no such variable.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, so hasPendingBindings stays true until
            // executeBindings resets the flag to 0.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (super gets 0), so no change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
