/*
 * Base fragment that inflates a data-binding layout, ties it to the view lifecycle and routes the
 * view model's navigation and snackbar events to handlers. onCreateView inflates layoutResId and
 * keeps the binding until onDestroyView clears it. onViewCreated then runs the subclass's
 * initViews before subscribing both observers with the view lifecycle owner. Subclasses supply the
 * layout id and the view model.
 */
package app.ui;

import app.lambdas.FunctionObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class BindingFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window gives
     * null.
     */
    public ViewDataBinding binding;
    public final int layoutResId;

    public BindingFragment(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public abstract NavViewModel getViewModel();

    public abstract void initViews();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(inflater, this.layoutResId, container, false);
        this.binding = inflatedBinding;
        Intrinsics.checkNotNull(inflatedBinding);
        // Lets LiveData used in binding expressions update while the view lifecycle is active and
        // stop once the view is destroyed.
        inflatedBinding.setLifecycleOwner(getViewLifecycleOwner());
        ViewDataBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // initViews runs first, so the subclass's view setup happens before either event stream is
        // subscribed.
        initViews();
        LiveData navigationEvent = getViewModel().navigationEvent;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        NavigationSnackbarAction navigationSnackbarAction = new NavigationSnackbarAction(this, 0);
        navigationEvent.observe(viewLifecycleOwner, new FunctionObserver(2, navigationSnackbarAction));
        LiveData snackBarEvent = getViewModel().snackBarEvent;
        Intrinsics.checkNotNullParameter(snackBarEvent, "snackBarEvent");
        NavigationSnackbarAction navigationSnackbarAction2 = new NavigationSnackbarAction(this, 1);
        // Observed with the view's lifecycle, so this observer is removed when the view is
        // destroyed.
        snackBarEvent.observe(viewLifecycleOwner, new FunctionObserver(4, navigationSnackbarAction2));
    }
}
