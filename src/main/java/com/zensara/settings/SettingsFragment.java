/*
 * Shows the story settings screen on the fragment_settings layout. The StoryEditorViewModel is
 * built lazily on first use, and initViews hands it, plus a TypedDelegate around it, to the
 * KeypadBindingImpl. onViewCreated turns on the options menu, routes the view model's events to
 * onViewEvent and creates the DialogScope that onViewEvent needs. Picking the save menu item asks
 * for confirmation in a dialog whose positive button goes to a DialogClickListener.
 */
package com.zensara.settings;

import app.tasks.DispatchLambda;
import app.tasks.DialogScope;
import tasks.FunctionReferenceAdapter;
import tasks.OwnerLambda;

import settingsui.DialogClickListener;
import app.editor.StoryEditorViewModel;
import app.editor.StoryNameEvent;
import app.conversation.validation.StoryDialogType;
import app.lambdas.FragmentActionLambda;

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

import app.mapping.RequestFactory;

import app.coroutines.CoroutineUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;

import com.zensara.mytextingstory.R;

import app.version.TypedDelegate;

public final class SettingsFragment extends BindingFragment {

    public SettingsFragment() {
        // R.layout.fragment_settings is the one layout the settings DataBinderMapperImpl turns
        // into a KeypadBindingImpl, which is the type initViews casts the binding to.
        super(R.layout.fragment_settings);
    }
    /**
     * Stays null until onViewCreated assigns it, and onViewEvent does nothing while it is null.
     */
    public DialogScope settingsView;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the view model must first be requested from
     * one thread only; each later getValue returns the same instance.
     */
    public final Object viewModelLazy = RequestFactory.lazy(LazyThreadSafetyMode.NONE, new DispatchLambda(this, 7, new OwnerLambda(11, this)));
    @Override
    public final StoryEditorViewModel getViewModel() {
        return getSettingsViewModel();
    }
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.fragment_settings_menu,menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the save item opens the dialog, and the result always comes from the superclass, so
        // this method never marks an item as handled by itself.
        if (menuItem.getItemId() == R.id.fragment_settings_menu_save) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext(), 0);
            String titleText = this.getString(2131951961);
            builder.setTitle(titleText);
            String confirmText = this.getString(2131952021);
            DialogClickListener listener = new DialogClickListener(0, this);
            builder.setPositiveButton(confirmText, listener);
            String cancelText = this.getString(2131951765);
            // With a null negative listener, the cancel button just closes the dialog.
            builder.setNegativeButton(cancelText, null);
            builder.show();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without this call the fragment is not asked to run onCreateOptionsMenu, and the save
        // item never appears.
        this.setHasOptionsMenu(true);
        CoroutineUtils.observeEvents(this, this.getSettingsViewModel().events, new FunctionReferenceAdapter(1,this, SettingsFragment.class, "onViewEvent", "onViewEvent(Lcom/zensara/settings/SettingsViewEvent;)V", 0, 3));
        Context context = this.requireContext();
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Assigned after event observation starts, so an event handled before this line finds
        // settingsView null and is skipped.
        this.settingsView = new DialogScope(context,layoutInflater);
    }

    @Override
    public final void initViews() {
        StoryEditorViewModel viewModel = this.getSettingsViewModel();
        TypedDelegate scope = new TypedDelegate(viewModel);
        // binding setters written out: store the variable, mark it dirty, notify and rebind
        ViewDataBinding binding = this.binding;
        // Throws if the binding is null, so initViews must run while the view exists.
        Intrinsics.checkNotNull(binding);
        KeypadBindingImpl settingsBinding = (KeypadBindingImpl) binding;
        settingsBinding.viewModel = viewModel;
        synchronized (settingsBinding) {
            // Bit 4 marks the viewModel field as changed for the next rebind, as bit 2 does for
            // component below; each write is made under the binding's own lock.
            settingsBinding.dirtyFlags |= 4L;
        }
        settingsBinding.notifyPropertyChanged(10);
        settingsBinding.requestRebind();
        ViewDataBinding delegateBinding = this.binding;
        Intrinsics.checkNotNull(delegateBinding);
        KeypadBindingImpl bindingWithDelegate = (KeypadBindingImpl) delegateBinding;
        bindingWithDelegate.component = scope;
        synchronized (bindingWithDelegate) {
            bindingWithDelegate.dirtyFlags |= 2L;
        }
        bindingWithDelegate.notifyPropertyChanged(3);
        bindingWithDelegate.requestRebind();
    }



    /**
     * A StoryNameEvent opens the rename dialog with the story's name. An empty name or one that
     * another story has is refused there; an accepted name becomes the story's visible name
     * (FragmentActionLambda kind 2), which the save menu writes to the database.
     */
    public final void onViewEvent(SettingsViewEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof StoryNameEvent) {
            DialogScope dialogScope = this.settingsView;
            if (dialogScope != null) {
                dialogScope.showInput(StoryDialogType.UPDATE_STORY_NAME, ((StoryNameEvent) event).name, this.getSettingsViewModel().nameCheck, new FragmentActionLambda(2, this));
            }
        }
    }

    public final StoryEditorViewModel getSettingsViewModel() {
        // The first call runs the DispatchLambda given to the lazy, and the cast assumes it
        // produced a StoryEditorViewModel.
        StoryEditorViewModel viewModel = (StoryEditorViewModel) ((Lazy) this.viewModelLazy).getValue();
        return viewModel;
    }

}
