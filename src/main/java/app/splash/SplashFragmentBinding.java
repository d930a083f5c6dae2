/*
 * Stores the splash screen's view model variable and does no work at bind time. setRootTag and
 * requestRebind are overridden only to widen them from protected to public, so code outside the
 * binding can call them.
 */
package app.splash;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.NavViewModel;

import com.zensara.mytextingstory.BR;

/**
 * Binding of fragment_splash (root tag layout/fragment_splash_0): one variable, viewModel, that
 * no view expression reads. The splash module's DataBinderMapperImpl builds it.
 */
public class SplashFragmentBinding extends ViewDataBinding {
    /**
     * Set to 2 by invalidateAll and cleared by executeBindings; no other bit is used.
     */
    public long dirtyFlags;
    public NavViewModel viewModel;

    /**
     * Neither tags the root nor asks for a first pass; both are left to whoever builds it.
     */
    public SplashFragmentBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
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

    /**
     * Marks no bit and requests no rebind, since no view depends on the value.
     */
    public void setViewModel(NavViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((NavViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after one pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
