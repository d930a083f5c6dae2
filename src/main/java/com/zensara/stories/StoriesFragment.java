/*
 * Fragment for the story list. Its `StoriesViewModel` is created lazily. `onViewCreated` attaches
 * a `StoriesAdapter` to the list, routes every event from the view model's `uploadCache` to
 * `onViewEvent`, and creates the `DialogScope` that event handling uses for input dialogs.
 * `initViews` hands the view model to the binding and forces a rebind. The import menu item opens
 * a system file picker through the exporter's `StoryPickerState`, which holds at most one pending
 * request.
 */
package com.zensara.stories;

import tasks.FunctionReferenceAdapter;
import app.tasks.DialogScope;
import app.tasks.DispatchLambda;
import app.tasks.ViewModelLambda;

import app.editor2.UriCallback;
import app.editor2.StoriesViewModel;

import app.export.StoryExporter;

import requests.PickRequest;

import storypicker.StoryPickerState;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import app.mapping.RequestFactory;

import app.ui.BindingFragment;
import app.ui.NavViewModel;

import app.coroutines.CoroutineUtils;

import app.adapters.StoriesAdapter;

import app.stories.StoriesFragmentBinding;

import app.conversation.validation.StoryDialogType;

import app.editor2.AddStoryEvent;
import app.editor2.ConfirmClickListener;
import app.editor2.DeleteStoryEvent;
import app.editor2.LoadedEvent;
import app.editor2.LoadingEvent;
import app.editor2.ResolveStoryTask;

import app.lambdas.FragmentActionLambda;

import app.story.Story;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.zensara.mytextingstory.R;

public final class StoriesFragment extends BindingFragment
{
    /**
     * Null until `onViewCreated` assigns it, so an `AddStoryEvent` handled before that point would
     * fail.
     */
    public DialogScope adapter;
    public final Object viewModel;

    public StoriesFragment() {
        super(2131492926);
        final ViewModelLambda ownerProducer = new ViewModelLambda(18, this);
        viewModel = RequestFactory.lazy(LazyThreadSafetyMode.NONE, new DispatchLambda(this, 15, ownerProducer));
    }

    @Override
    public StoriesViewModel getViewModel() {
        // Narrows the return type to `StoriesViewModel` by delegating to the lazy getter.
        return this.getStoriesViewModel();
    }

    /**
     * The splash screen hid the action bar; the stories screen shows it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        final ActionBar supportActionBar = RequestFactory.requireAppCompatActivity(this).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.show();
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        // The menu only appears because `onViewCreated` calls `setHasOptionsMenu(true)`.
        menuInflater.inflate(2131623940, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the import button is handled; every other item goes straight to the superclass.
        if (menuItem.getItemId() == R.id.import_button) {
            final StoriesViewModel storiesViewModel = this.getStoriesViewModel();
            // Both callbacks wrap the same view model; the pair is packed into the `PickRequest`
            // below.
            final UriCallback successCallback = new UriCallback(storiesViewModel, 0);
            final UriCallback errorCallback = new UriCallback(storiesViewModel, 1);
            final StoryExporter exporter = storiesViewModel.exporter;
            exporter.getClass();
            final AppCompatActivity activity = exporter.activity;
            // Without an activity on the exporter, the tap does nothing and neither callback is
            // invoked.
            if (activity != null) {
                final PickRequest callback = new PickRequest(successCallback, errorCallback);
                final StoryPickerState notifier = exporter.storyPicker;
                final Object pendingCallback = notifier.request;
                // A pending request is reported through the new error callback, and the new
                // request is not launched.
                if (pendingCallback != null) {
                    errorCallback.g0("A requestListener is in progress dismissing this one");
                    return super.onOptionsItemSelected(menuItem);
                }
                // Storing the request makes a second tap, made while this one is still pending,
                // hit the refusal branch above.
                notifier.request = callback;
                notifier.activity = activity;
                final Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                // The picker is started from the activity rather than the fragment, so the result
                // with request code 122 arrives in the activity's `onActivityResult`.
                activity.startActivityForResult(intent, 122);
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Without this call, `onCreateOptionsMenu` is never invoked for this fragment.
        this.setHasOptionsMenu(true);
        final StoriesFragmentBinding storiesFragmentBinding = (StoriesFragmentBinding)this.binding;
        Intrinsics.checkNotNull(storiesFragmentBinding);
        final StoriesViewModel storiesViewModel = this.getStoriesViewModel();
        final Lifecycle lifecycle = this.getViewLifecycleOwner().getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        final LayoutInflater layoutInflater = this.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // The adapter receives the view's lifecycle rather than the fragment's, so anything it
        // ties to that lifecycle ends when the view is destroyed.
        final StoriesAdapter storiesAdapter = new StoriesAdapter(storiesViewModel, lifecycle, layoutInflater);
        storiesFragmentBinding.storiesList.setAdapter(storiesAdapter);
        // The function reference points at `onViewEvent`, so each value emitted by `uploadCache`
        // is delivered there while this fragment observes.
        CoroutineUtils.observe(this, this.getStoriesViewModel().uploadCache, new FunctionReferenceAdapter(1, this, StoriesFragment.class, "onViewEvent", "onViewEvent(Lcom/zensara/stories/StoriesViewEvent;)V", 0, 5));
        final Context requireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        final LayoutInflater layoutInflater2 = this.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater2, "getLayoutInflater(...)");
        // Must be assigned before any `AddStoryEvent` reaches `onViewEvent`.
        adapter = new DialogScope(requireContext, layoutInflater2);
    }

    @Override
    public void initViews() {
        final StoriesFragmentBinding storiesFragmentBinding = (StoriesFragmentBinding)this.binding;
        Intrinsics.checkNotNull(storiesFragmentBinding);
        // Assigning the field directly skips a setter. The next steps therefore mark the field
        // dirty under the binding's lock, notify the property change and schedule the rebind by
        // hand.
        storiesFragmentBinding.viewModel = this.getStoriesViewModel();
        synchronized (storiesFragmentBinding) {
            storiesFragmentBinding.dirtyFlags |= 4L;
        }
        storiesFragmentBinding.notifyPropertyChanged(10);
        storiesFragmentBinding.requestRebind();
    }

    public final StoriesViewModel getStoriesViewModel() {
        // The first call creates the view model; later calls return the same instance.
        return (StoriesViewModel) ((Lazy) viewModel).getValue();
    }

    /**
     * The view model's events: loading shows the progress bar, the add button asks for the new
     * story's name (a name already used is refused) and a delete asks to confirm.
     */
    public final void onViewEvent(StoriesViewEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        final StoriesFragmentBinding storiesFragmentBinding = (StoriesFragmentBinding)this.binding;
        // Loading and loaded share one branch: the flag is true only for `LoadingEvent`. A null
        // binding (view gone) is skipped.
        if (event instanceof LoadingEvent || event instanceof LoadedEvent) {
            if (storiesFragmentBinding != null) {
                storiesFragmentBinding.setIsLoading(event instanceof LoadingEvent);
            }
        } else if (event instanceof AddStoryEvent) {
            // Depends on `adapter` having been created in `onViewCreated`.
            adapter.showInput(StoryDialogType.ADD_STORY, null, new ResolveStoryTask(this.getStoriesViewModel(), null), new FragmentActionLambda(5, this));
        } else if (event instanceof DeleteStoryEvent) {
            final Story story = ((DeleteStoryEvent) event).story;
            // The story name fills the confirmation message. OK hands the story to
            // `ConfirmClickListener`, while Cancel has no listener and only dismisses the dialog.
            new MaterialAlertDialogBuilder(this.requireContext())
                    .setMessage(this.getString(R.string.delete_story_confirm, story.storyName))
                    .setPositiveButton(android.R.string.ok, new ConfirmClickListener(this, 0, story))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
