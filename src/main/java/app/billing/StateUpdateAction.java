/*
 * Implements a_2, so it can be passed to BillingViewModel.runOnMainThread. Invoking it stores the
 * error code in errorState, then sets loadingState to LoadingState, and returns Unit.
 */
package app.billing;

import kotlin.Unit;

import l7.a_2;

public final class StateUpdateAction implements a_2 {
	public final BillingViewModel viewModel;
	public final int errorCode;

	public StateUpdateAction(BillingViewModel viewModel, int errorCode) {
		this.viewModel = viewModel;
		this.errorCode = errorCode;
	}

	@Override
	public final Object invoke() {
		BillingViewModel billingViewModel = this.viewModel;
		billingViewModel.errorState.h(Integer.valueOf(this.errorCode));
		billingViewModel.loadingState.h(LoadingState.INSTANCE);
		return Unit.INSTANCE;
	}
}
