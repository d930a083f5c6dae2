/*
 * Hosts the purchase screen by inflating the layout that the purchase mapper turns into a
 * BillingErrorBinding, attaching a lazily created BillingViewModel to it, and reacting to the view
 * model's events. Events flow from BillingViewModel.events through collectEvents into onViewEvent,
 * which starts the billing flow, opens a page or pops the back stack.
 */
package com.zensara.purchase;

import tasks.FunctionReferenceAdapter;
import app.tasks.DispatchLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.View;

import app.mapping.RequestFactory;

import app.coroutines.CoroutineUtils;

import app.ui.BindingFragment;
import app.ui.NavViewModel;

import fragments.FragmentOwnerProducer;

import androidx.databinding.ViewDataBinding;

import app.billing.BillingViewModel;
import app.billing.CloseEvent;
import app.billing.MessageEvent;
import app.billing.PurchaseLaunchEvent;
import app.billing.ViewEvent;

import android.content.Intent;
import android.net.Uri;

import androidx.navigation.fragment.NavHostFragment;
import app.ui.billing.BillingBinding;
import app.ui.billing.BillingErrorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseFragment extends BindingFragment {
	/**
	 * Holds a kotlin Lazy typed as Object. Every use casts it and calls getValue, so the view
	 * model is created on first access and the same instance is reused afterwards.
	 */
	public final Object viewModel;

	public PurchaseFragment() {
		super(2131492920);
		final FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(2, this);
		// LazyThreadSafetyMode.NONE adds no locking, so the view model must first be touched from
		// a single thread.
		final Lazy lazyViewModel = RequestFactory.lazy(LazyThreadSafetyMode.NONE,
				new DispatchLambda(this, 25, ownerProducer));
		viewModel = lazyViewModel;
	}

	@Override
	public final NavViewModel getViewModel() {
		return ((BillingViewModel) ((Lazy) viewModel).getValue());
	}

	@Override
	public final void initViews() {
		final ViewDataBinding currentBinding = binding;
		// Throws if this runs before the binding has been inflated.
		Intrinsics.checkNotNull(currentBinding);
		BillingBinding billingBinding = (BillingBinding) currentBinding;
		BillingViewModel value = (BillingViewModel) ((Lazy) viewModel).getValue();
		// Inlined view model setter of the generated binding
		BillingErrorBinding bindingImpl = (BillingErrorBinding) billingBinding;
		// The cast depends on the mapper building a BillingErrorBinding for this fragment's
		// layout.
		bindingImpl.mViewModel = value;
		// The dirty flag is raised under the binding's lock before requestRebind, so the scheduled
		// rebind reads the new view model.
		synchronized (bindingImpl) {
			bindingImpl.mDirtyFlags |= 8L;
		}
		bindingImpl.notifyPropertyChanged(10);
		bindingImpl.requestRebind();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// The descriptor string names onViewEvent, which receives each emitted event.
		CoroutineUtils.collectEvents(this, ((BillingViewModel) ((Lazy) viewModel).getValue()).events,
				new FunctionReferenceAdapter(1, this,
						PurchaseFragment.class, "onViewEvent",
						"onViewEvent(Lcom/zensara/purchase/PurchaseViewEvent;)V",
						0, 7));
	}

	/**
	 * PurchaseLaunchEvent opens the store's purchase sheet for the product, MessageEvent opens the
	 * page at its address (terms, privacy), CloseEvent leaves the screen.
	 */
	public final void onViewEvent(ViewEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		// Events of any other type are ignored. requireActivity throws if the fragment is
		// detached, and startActivity throws if no app can handle the parsed address.
		if (event instanceof PurchaseLaunchEvent) {
			BillingViewModel value = (BillingViewModel) ((Lazy) viewModel).getValue();
			value.billingConnection.launchBillingFlow(requireActivity(), ((PurchaseLaunchEvent) event).productDetails);
		} else if (event instanceof MessageEvent) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((MessageEvent) event).message)));
		} else if (event instanceof CloseEvent) {
			NavHostFragment.findNavController(this).popBackStack();
		}
	}
}
