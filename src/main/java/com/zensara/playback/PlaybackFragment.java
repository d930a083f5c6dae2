/*
 * Plays back a story video with media controls and offers an export from the options menu. The
 * lazily created view model is shared by the menu handler, the view event collector, the LiveData
 * observer and initViews. Every lifecycle callback reaches the VideoView through the binding.
 * onPause records the playback position before pausing, onResume seeks back to it, and onStop
 * stops playback. View events arrive at onViewEvent, which shows a snackbar for the result.
 */
package com.zensara.playback;

import kotlin.Unit;
import app.tasks.DispatchLambda;

import app.avatar.ActionCallback;

import app.lambdas.FragmentActionLambda;
import app.lambdas.FunctionObserver;

import app.conversation.validation.ColorPickerResultAction;

import app.playback.PlaybackBindingBase;
import app.playback.PlaybackControlsBinding;

import app.ui.BindingFragment;
import app.ui.NavViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;

import adapters.TextBindingAdapters;

import V3.c_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.coroutines.CoroutineUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.sync.FragmentArgumentsProvider;
import playbacks.PlaybackFragmentArgs;
import viewmodel.ViewModelHolder;

import storyexport.ExportObserver;
import app.export.StoryExporter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PlaybackFragment extends BindingFragment {
   /**
    * Assigned in onViewCreated; reading it through the null checks there before assignment throws
    * an uninitialized-property exception.
    */
   public MediaController mediaController;
   public final NavArgsLazy navArgs;
   /**
    * Position in milliseconds from VideoView.getCurrentPosition, written in onPause and used in
    * onResume; it is 0 until the first pause, so an earlier resume seeks to the start.
    */
   public int savedPosition;
   public final Object viewModelLazy;

   public PlaybackFragment() {
      super(2131492919);
      FragmentArgumentsProvider provider = new FragmentArgumentsProvider(this, 1);
      // NONE mode does no locking, so the view model must be read first on a single thread.
      this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchLambda(this, 18, provider));
      this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PlaybackFragmentArgs.class), new FragmentArgumentsProvider(this, 0));
   }

   @Override
   public final NavViewModel getViewModel() {
      // The Lazy creates the ViewModelHolder on the first call and returns that same instance
      // afterward.
      return (ViewModelHolder)((Lazy)this.viewModelLazy).getValue();
   }

   @Override
   public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      super.onCreateOptionsMenu(menu, inflater);
      inflater.inflate(2131623938, menu);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Only this one item id starts an export, and every item, handled or not, still goes to
      // super, whose result is returned.
      if (item.getItemId() == 2131296694) {
         ViewModelHolder viewModel = (ViewModelHolder)((Lazy)this.viewModelLazy).getValue();
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         // The storyName field of the navigation arguments is what the export action receives.
         String storyId = ((PlaybackFragmentArgs)this.navArgs.getValue()).storyName;
         ColorPickerResultAction exportAction = new ColorPickerResultAction(viewModel, context, storyId, 1);
         StoryExporter exporter = viewModel.exporter;
         AppCompatActivity host = exporter.host;
         // The export only starts while the exporter is attached to a host.
         if (host != null) {
            // The ActionCallback wraps the export action, and the ExportObserver is built from the
            // same exporter that supplied the host.
            TextBindingAdapters.request(host, new ActionCallback(7, exportAction), new ExportObserver(exporter, 2));
         }
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public final void onPause() {
      super.onPause();
      ViewDataBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      // The position is read before pause() so that onResume can return to where playback stopped.
      this.savedPosition = ((PlaybackBindingBase)viewBinding).videoView.getCurrentPosition();
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((PlaybackBindingBase)viewBinding).videoView.pause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      ViewDataBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((PlaybackBindingBase)viewBinding).videoView.seekTo(this.savedPosition);
   }

   @Override
   public final void onStop() {
      super.onStop();
      ViewDataBinding viewBinding = this.binding;
      // stopPlayback releases the video's media player; a later onResume only seeks and does not
      // restart it here.
      Intrinsics.checkNotNull(viewBinding);
      ((PlaybackBindingBase)viewBinding).videoView.stopPlayback();
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      c_2.a().b("playback onviewCreated");
      Object lazyViewModel = this.viewModelLazy;
      // Each event from the view model's viewEvents flow is passed to onViewEvent, and collectFlow
      // receives this fragment.
      CoroutineUtils.collectFlow(this, ((ViewModelHolder)((Lazy)lazyViewModel).getValue()).viewEvents, event -> { onViewEvent(event); return Unit.INSTANCE; });
      c_2.a().b("playback setUpObservers");
      LiveData dataLiveData = ((ViewModelHolder)((Lazy)lazyViewModel).getValue()).dataLiveData;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      FragmentActionLambda dataAction = new FragmentActionLambda(9, this);
      // Observing with the view lifecycle owner removes the observer when the view is destroyed,
      // so a recreated view does not pile up duplicate observers.
      dataLiveData.observe(viewLifecycleOwner, new FunctionObserver(5, dataAction));
      this.setHasOptionsMenu(true);
      c_2.a().b("playback setUpVideo");
      // requireContext throws if the fragment is not attached.
      this.mediaController = new MediaController(this.requireContext());
      ViewDataBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      PlaybackBindingBase playbackBinding = (PlaybackBindingBase)viewBinding;
      MediaController controller = this.mediaController;
      if (controller == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mediaController");
         throw null;
      }

      playbackBinding.videoView.setMediaController(controller);
      controller = this.mediaController;
      if (controller == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mediaController");
         throw null;
      }

      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      // Anchoring places the controller relative to the VideoView.
      controller.setAnchorView(((PlaybackBindingBase)viewBinding).videoView);
      // setZOrderOnTop(true) puts the VideoView's surface above the window, and so above the other
      // views in this layout.
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((PlaybackBindingBase)viewBinding).videoView.setZOrderOnTop(true);
   }

   @Override
   public final void initViews() {
      ViewDataBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      PlaybackBindingBase playbackBinding = (PlaybackBindingBase)viewBinding;
      ViewModelHolder viewModel = (ViewModelHolder)((Lazy)this.viewModelLazy).getValue();
      // Bind the view model, mark it dirty and request a rebind.
      PlaybackControlsBinding controlsBinding = (PlaybackControlsBinding)playbackBinding;
      // Bit 4 together with property id 10 marks the viewModel field as changed, and the binding
      // object is its own lock for dirtyFlags.
      controlsBinding.viewModel = viewModel;
      synchronized (controlsBinding) {
         controlsBinding.dirtyFlags |= 4L;
      }
      controlsBinding.notifyPropertyChanged(10);
      controlsBinding.requestRebind();
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      // Bind this fragment the same way.
      PlaybackControlsBinding fragmentBinding = (PlaybackControlsBinding)viewBinding;
      // Bit 2 and property id 2 mark the fragment field; because it uses a separate bit, both
      // changes stay pending until the rebind.
      fragmentBinding.fragment = this;
      synchronized (fragmentBinding) {
         fragmentBinding.dirtyFlags |= 2L;
      }
      fragmentBinding.notifyPropertyChanged(2);
      fragmentBinding.requestRebind();
   }

   /**
    * The end of a save to the gallery: confirmed, or reported as failed.
    */
   public final void onViewEvent(PlaybackViewEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Any event that is not SavedToGallery, whatever its type, shows the generic error message.
      if (event instanceof PlaybackViewEvent.SavedToGallery) {
         this.getViewModel().showSnackBar(com.zensara.mytextingstory.R.string.playback_saved_to_gallery);
      } else {
         this.getViewModel().showSnackBar(com.zensara.mytextingstory.R.string.unknown_error);
      }
   }
}
