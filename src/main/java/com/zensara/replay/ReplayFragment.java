/*
 * Drives the replay screen, where a lazily created ReplayViewModel backs a ContentProgressBinding
 * and its replayData is observed for the view's lifetime. A ConversationFragment handed in through
 * inject is held as pending and receives editors through registerInputController. On view creation
 * it becomes the current conversation, with the view model as its persona adapter, before loading
 * starts. Lifecycle callbacks hide the action bar while the screen is resumed, restore it on stop,
 * and report pauses to the view model.
 */
package com.zensara.replay;

import app.tasks.DispatchLambda;
import tasks.ViewModelInitializer;

import app.lambdas.FragmentActionLambda;
import app.lambdas.FunctionObserver;
import app.lambdas.ReplayViewModel;

import app.databinding.ContentProgressBinding;
import app.databinding.ContentProgressBindingImpl;

import app.conversation.ConversationInjector;

import app.editor.EditorView;
import app.editor.EditorDelegate;

import app.story.PersonaSide;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.app.ActionBar;

import app.mapping.RequestFactory;

import com.zensara.conversation.ConversationFragment;
import com.zensara.views.ContentEditText;

import app.ui.BindingFragment;
import app.ui.NavViewModel;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ReplayFragment extends BindingFragment implements ConversationInjector, EditorDelegate {
	/**
	 * Set only in onViewCreated, from pendingConversation. It stays null until then, or if nothing
	 * was injected.
	 */
	public ConversationFragment conversation;
	/**
	 * Filled by inject. registerInputController forwards editors to it whenever it is set, even
	 * before onViewCreated.
	 */
	public ConversationFragment pendingConversation;
	public final Object viewModel;

	public ReplayFragment() {
		super(2131492922);
		final ViewModelInitializer initializer = new ViewModelInitializer(5, this);
		// LazyThreadSafetyMode.NONE has no locking, so the first getPresenter call must happen on
		// one thread; later calls return the same instance.
		final Lazy lazyViewModel = RequestFactory.lazy(LazyThreadSafetyMode.NONE,
				new DispatchLambda(this, 2, initializer));
		viewModel = lazyViewModel;
	}

	public final ReplayViewModel getPresenter() {
		// Creates the view model on the first call, and every method below reaches it through
		// here.
		return (ReplayViewModel) ((Lazy) viewModel).getValue();
	}

	@Override
	public final void initViews() {
		final ViewDataBinding currentBinding = binding;
		Intrinsics.checkNotNull(currentBinding);
		ContentProgressBinding progressBinding = (ContentProgressBinding) currentBinding;
		ReplayViewModel presenter = getPresenter();
		// Inlined view model setter of the generated binding
		ContentProgressBindingImpl bindingImpl = (ContentProgressBindingImpl) progressBinding;
		bindingImpl.mVm = presenter;
		// The cast relies on the replay mapper building a ContentProgressBindingImpl. The flag is
		// raised under the lock before requestRebind so the rebind reads the new presenter.
		synchronized (bindingImpl) {
			bindingImpl.mDirtyFlags |= 8L;
		}
		bindingImpl.notifyPropertyChanged(10);
		bindingImpl.requestRebind();
	}

	@Override
	public final void onAttachmentPicked(ContentEditText attachedTextView, PersonaSide type) {
		Intrinsics.checkNotNullParameter(attachedTextView, "attachedTextView");
		Intrinsics.checkNotNullParameter(type, "type");
	}

	@Override
	public final void onRecordSequence(String sequence, PersonaSide type) {
		Intrinsics.checkNotNullParameter(sequence, "sequence");
		Intrinsics.checkNotNullParameter(type, "type");
	}

	@Override
	public final void onMessageSent(ContentEditText textView, String color, PersonaSide type) {
		Intrinsics.checkNotNullParameter(textView, "textView");
		Intrinsics.checkNotNullParameter(type, "type");
	}

	@Override
	public final void inject(ConversationFragment fragment) {
		pendingConversation = fragment;
	}

	@Override
	public final void registerInputController(EditorView editor, PersonaSide type) {
		Intrinsics.checkNotNullParameter(type, "type");
		ConversationFragment pending = pendingConversation;
		// Editors registered before inject are dropped, not queued.
		if (pending != null) {
			pending.setPersonaFragment(editor, type);
		}
	}

	@Override
	public final void onMediaAdded(PersonaSide type, Uri uri, float duration, Integer roomId) {
		Intrinsics.checkNotNullParameter(type, "type");
	}

	@Override
	public final NavViewModel getViewModel() {
		return this.getPresenter();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keep the screen on during replay
		RequestFactory.requireAppCompatActivity(this).getWindow().addFlags(128);
	}

	@Override
	public final void onPause() {
		super.onPause();
		this.getPresenter().onViewPaused();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Animation is switched off first so the bar hides at once. Each step re-reads the action
		// bar because the activity may have none.
		ActionBar supportActionBar = RequestFactory.requireAppCompatActivity(this).getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.setShowHideAnimationEnabled(false);
		}

		supportActionBar = RequestFactory.requireAppCompatActivity(this).getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.hide();
		}

		RequestFactory.requireAppCompatActivity(this).getWindow().setSoftInputMode(48);
	}

	@Override
	public final void onStop() {
		// Shows the bar again before the fragment stops, undoing the hide from onResume.
		ActionBar supportActionBar = RequestFactory.requireAppCompatActivity(this).getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.show();
		}

		super.onStop();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		LiveData replayData = this.getPresenter().replayData;
		LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
		FragmentActionLambda action = new FragmentActionLambda(0, this);
		// The observer is tied to the view's lifecycle owner, so it stops receiving updates once
		// the view is destroyed.
		replayData.observe(viewLifecycleOwner, new FunctionObserver(0, action));
		ConversationFragment pending = pendingConversation;
		// This is the same as copying pendingConversation, so the conversation is adopted only
		// once the view exists.
		this.conversation = pending != null ? pending : null;
		if (pending != null) {
			ReplayViewModel presenter = this.getPresenter();
			Intrinsics.checkNotNullParameter(presenter, "presenter");
			// Gives the conversation this screen's view model as its persona adapter before
			// loading starts.
			pending.personaAdapter = presenter;
		}

		ConversationFragment current = this.conversation;
		if (current != null) {
			current.setLoading(false);
		}

		ReplayViewModel presenter = this.getPresenter();
		// Runs last, after the observer, the adapter and the loading state are in place.
		presenter.loadData();
	}
}
