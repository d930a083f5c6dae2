/*
 * Shows the list of personas for one story, backed by a PersonaListViewModel that is created
 * lazily on first use. onViewCreated puts a PersonaAdapter into the binding's RecyclerView and
 * gives the view model a callback for the avatar builder dialog. It then starts a sync coroutine
 * with the story id from the navigation arguments. initViews pushes the same view model into the
 * binding, onStop launches a second coroutine on GlobalScope, and onDestroyView detaches the
 * adapter and requires the binding to still be set.
 */
package com.zensara.persona;

import app.tasks.DispatchLambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.sync.FragmentArgumentsProvider;
import app.sync.PersonaFragmentArgs;
import app.sync.PersonaListViewModel;
import app.sync.SyncDelayCoroutine;
import app.sync.SyncTasksCoroutine;

import app.lambdas.FragmentActionLambda;

import app.ui.BindingFragment;
import app.ui.NavViewModel;

import viewutil.ExportColorUtils;

import personabinding.FragmentPersonaBinding;

import personaadapter.PersonaAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.GlobalScope;
import v7.z_2;

public final class PersonaFragment extends BindingFragment {
   public final NavArgsLazy navArgs;
   public final Object viewModelLazy;

   public PersonaFragment() {
      super(2131492918);
      FragmentArgumentsProvider provider = new FragmentArgumentsProvider(this, 1);
      // LazyThreadSafetyMode.NONE does no locking, so the first getValue must not race across
      // threads; the provider built just above goes into the factory lambda.
      this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchLambda(this, 16, provider));
      // The second provider supplies the arguments that NavArgsLazy parses into
      // PersonaFragmentArgs on the first getValue.
      this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PersonaFragmentArgs.class), new FragmentArgumentsProvider(this, 0));
   }

   public final PersonaListViewModel viewModel() {
      // Every call goes through the same Lazy, so the view model is created once and reused after
      // that.
      return (PersonaListViewModel)((Lazy)this.viewModelLazy).getValue();
   }

   @Override
   public final PersonaListViewModel getViewModel() {
      return this.viewModel();
   }

   @Override
   public final void onDestroyView() {
      ViewDataBinding viewBinding = this.binding;
      // Clearing the adapter lets the RecyclerView drop its reference to the adapter, which holds
      // this fragment's lifecycle, inflater and view model; checkNotNull throws if no binding is
      // set.
      Intrinsics.checkNotNull(viewBinding);
      ((FragmentPersonaBinding)viewBinding).recyclerView.setAdapter(null);
      super.onDestroyView();
   }

   @Override
   public final void onResume() {
      View view = this.getView();
      // The soft input mode is set only when the fragment has a view.
      if (view != null) {
         Activity activity = this.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
         // 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, which resizes the window
         // when the keyboard shows.
         activity.getWindow().setSoftInputMode(16);
      }

      super.onResume();
   }

   @Override
   public final void onStop() {
      ExportColorUtils.unregister(this);
      PersonaListViewModel viewModel = this.viewModel();
      // getClass is called only for its implicit null check on the view model.
      viewModel.getClass();
      // GlobalScope is not bound to the lifetime of this fragment or of the view model.
      z_2.p(GlobalScope.INSTANCE, null, null, new SyncTasksCoroutine(viewModel, null), 3);
      super.onStop();
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      this.setHasOptionsMenu(true);
      ViewDataBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      FragmentPersonaBinding personaBinding = (FragmentPersonaBinding)viewBinding;
      Lifecycle lifecycle = this.getLifecycle();
      Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
      LayoutInflater layoutInflater = this.getLayoutInflater();
      Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
      PersonaListViewModel viewModel = this.viewModel();
      // The adapter gets this fragment's lifecycle, not the view lifecycle owner.
      PersonaAdapter adapter = new PersonaAdapter(lifecycle, layoutInflater, viewModel);
      RecyclerView recyclerView = personaBinding.recyclerView;
      recyclerView.setAdapter(adapter);

      // Remove the item animator: end running animations and detach its listener.
      RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
      // getItemAnimator returns null once an animator has been removed, so the check covers a view
      // that was set up before.
      if (itemAnimator != null) {
         itemAnimator.endAnimations();
      }

      recyclerView.setItemAnimator(null);

      PersonaListViewModel listViewModel = this.viewModel();
      FragmentActionLambda avatarAction = new FragmentActionLambda(7, this);
      listViewModel.getClass();
      // The action is assigned on every onViewCreated, so each new view replaces the one the view
      // model held before.
      listViewModel.showAvatarBuilderDialog = avatarAction;
      listViewModel = this.viewModel();
      // The storyId navigation argument is stored in lastPersonaId and also passed to the
      // coroutine.
      long storyId = listViewModel.lastPersonaId = ((PersonaFragmentArgs)this.navArgs.getValue()).storyId;
      // The view model scope is cancelled when the view model is cleared, unlike the GlobalScope
      // used in onStop.
      z_2.p(ViewModelKt.getViewModelScope(listViewModel), null, null, new SyncDelayCoroutine(listViewModel, storyId, null), 3);
   }

   @Override
   public final void initViews() {
      ViewDataBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      FragmentPersonaBinding personaBinding = (FragmentPersonaBinding)viewBinding;
      // Bind the view model, mark it dirty and request a rebind.
      personaBinding.viewModel = this.viewModel();
      synchronized (personaBinding) {
         // The OR keeps any bits that are already pending, and the lock matches the one the mapper
         // used when it set dirtyFlags.
         personaBinding.dirtyFlags |= 4L;
      }
      personaBinding.S(10);
      personaBinding.C0();
   }
}
