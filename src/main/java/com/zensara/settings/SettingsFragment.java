package com.zensara.settings;

import app.tasks.DispatchLambda;
import app.tasks.DialogScope;
import tasks.FunctionReferenceAdapter;
import tasks.OwnerLambda;

import settingsui.DialogClickListener;
import settingsui.SettingsViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import app.keypad.binding.KeypadBindingImpl;

import app.ui.BindingFragment;
import app.ui.NavViewModel;

import requests.RequestFactory;

import coroutines.CoroutineUtils;

import g.d_2;

import internal.Intrinsics;

import databinding.ViewDataBinding;

import w3.b_2;

import app.version.TypedDelegate;

public final class SettingsFragment extends BindingFragment {

    public SettingsFragment() {
        super(R.layout.fragment_settings);
    }
    public DialogScope settingsView;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the view model must first be read from one
     * thread only. The field is typed as Object, so getSettingsViewModel casts it to Lazy.
     */
    public final Object viewModelLazy = RequestFactory.lazy(LazyThreadSafetyMode.NONE, new DispatchLambda(this, 7, new OwnerLambda(11, this)));
    @Override
    public final NavViewModel getViewModel() {
        return getSettingsViewModel();
    }
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.fragment_settings_menu,menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the save item opens the confirm dialog; every item, save included, still falls
        // through to super and returns its result.
        if (menuItem.getItemId() == R.id.fragment_settings_menu_save) {
            b_2 builder = new b_2(this.requireContext(), 0);
            String titleText = this.getString(2131951961);
            d_2 params = (d_2) builder.k;
            params.f = titleText;
            String confirmText = this.getString(2131952021);
            DialogClickListener listener = new DialogClickListener(0, this);
            params.k = confirmText;
            params.l = listener;
            String cancelText = this.getString(2131951765);
            // The cancel button gets no listener of its own.
            builder.k(cancelText, null);
            builder.i();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The menu callbacks above only run once this is set, which happens on every view
        // creation.
        this.setHasOptionsMenu(true);
        // Events are observed with this fragment as owner and routed to onViewEvent.
        CoroutineUtils.observeEvents(this, this.getSettingsViewModel().events, new FunctionReferenceAdapter(1,this, SettingsFragment.class, "onViewEvent", "onViewEvent(Lcom/zensara/settings/SettingsViewEvent;)V", 0, 3));
        Context context = this.requireContext();
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // settingsView stays null until this point and is rebuilt for each new view.
        this.settingsView = new DialogScope(context,layoutInflater);
    }

    @Override
    public final void initViews() {
        SettingsViewModel viewModel = this.getSettingsViewModel();
        TypedDelegate scope = new TypedDelegate(viewModel);
        // binding setters written out: store the variable, mark it dirty, notify and rebind
        ViewDataBinding binding = this.binding;
        // The binding must exist before initViews runs; otherwise checkNotNull throws.
        Intrinsics.checkNotNull(binding);
        KeypadBindingImpl settingsBinding = (KeypadBindingImpl) binding;
        // The view model is set before the delegate; it marks bit 4 while the delegate marks bit
        // 2, so each keeps its own pending flag.
        settingsBinding.viewModel = viewModel;
        synchronized (settingsBinding) {
            // The bit is OR-ed in under the binding's own lock, so bits already pending from other
            // setters are kept.
            settingsBinding.dirtyFlags |= 4L;
        }
        settingsBinding.S(10);
        settingsBinding.C0();
        ViewDataBinding delegateBinding = this.binding;
        Intrinsics.checkNotNull(delegateBinding);
        KeypadBindingImpl bindingWithDelegate = (KeypadBindingImpl) delegateBinding;
        bindingWithDelegate.delegate = scope;
        synchronized (bindingWithDelegate) {
            bindingWithDelegate.dirtyFlags |= 2L;
        }
        bindingWithDelegate.S(3);
        bindingWithDelegate.C0();
    }



    public final SettingsViewModel getSettingsViewModel() {
        SettingsViewModel viewModel = (SettingsViewModel) ((Lazy) this.viewModelLazy).getValue();
        return viewModel;
    }

}
