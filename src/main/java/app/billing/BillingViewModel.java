/*
 * Drives product purchasing for a view. The constructor fills products with one ProductEntry per
 * Product constant, sets loadingState to IdleState, and hands itself to the BillingManager before
 * that manager starts its billing client. purchase looks up an entry by its Product and, when its
 * ProductDetails are present, passes a PurchaseLaunchEvent to events. runOnMainThread moves work
 * such as a StateUpdateAction onto the main looper. onCleared ends the billing connection, so the
 * client must exist by then.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.E_2;

import app.billing2.BillingManager;
import app.account.UserRights;
import app.conversation.ConversationRunnable;
import app.events.OneShotFlag;
import app.metrics.MetricsLogger;
import app.products.ProductEntry;
import app.purchases.Product;
import app.ui.NavViewModel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import l7.a_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingViewModel extends NavViewModel {

	public final UserRights config;

	public final BillingManager billingConnection;

	public boolean busy;

	public final E_2 products;

	public final E_2 loadingState;

	public final E_2 errorState;

	public final OneShotFlag events;

	public BillingViewModel(UserRights billingConfig, BillingManager billingManager) {
		this.config = billingConfig;
		this.billingConnection = billingManager;
		this.events = new OneShotFlag();
		this.loadingState = new E_2();
		this.products = new E_2();
		this.errorState = new E_2();
		// The first state is IdleState; StateUpdateAction later replaces it with LoadingState and
		// also sets an error code.
		ViewState viewState = IdleState.INSTANCE;
		this.loadingState.h(viewState);
		this.busy = false;
		// Builds one entry per Product constant, in declaration order, so at first each Product
		// has exactly one entry for purchase to find.
		ArrayList arrayList = new ArrayList();
		for (Product purchaseItem : Product.values()) {
			arrayList.add(new ProductEntry(purchaseItem));
		}
		this.products.h(arrayList);
		// The manager's activity field is set to this view model before initBillingClient is
		// called, so the reference is already in place while the client is set up.
		BillingManager billingManager2 = this.billingConnection;
		billingManager2.activity = this;
		billingManager2.initBillingClient();
	}

	/**
	 * Runs action at once when already on the main thread. Otherwise it posts action to the main
	 * looper, so it runs later and this call returns at once. That includes threads with no
	 * Looper, where myLooper is null and the comparison is false.
	 */
	public static void runOnMainThread(a_2 action) {
		if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
			action.invoke();
		} else {
			new Handler(Looper.getMainLooper()).post(new ConversationRunnable(action, 2));
		}
	}

	@Override
	public final void onCleared() {
		BillingClient billingClient = this.billingConnection.billingClient;
		// A null client throws UninitializedPropertyAccessException, so endConnection and the
		// metrics flush are both skipped.
		if (billingClient == null) {
			Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
			throw null;
		}
		billingClient.endConnection();
		MetricsLogger.flush();
	}

	public final void purchase(Product purchaseItem) {
		Intrinsics.checkNotNullParameter(purchaseItem, "purchaseItem");
		// The call ends without any event when the list is null, when no entry matches, or when
		// the matching entry has no ProductDetails.
		List list = (List) this.products.d();
		if (list != null) {
			Iterator it = list.iterator();
			Object obj;
			while (true) {
				if (!it.hasNext()) {
					obj = null;
					break;
				}
				obj = it.next();
				// Enum constants are compared by identity, and the first matching entry is used.
				if (((ProductEntry) obj).item == purchaseItem) {
					break;
				}
			}
			ProductEntry productEntry = (ProductEntry) obj;
			if (productEntry != null) {
				ProductDetails productDetails = productEntry.details;
				if (productDetails != null) {
					PurchaseLaunchEvent purchaseLaunchEvent = new PurchaseLaunchEvent(productDetails);
					this.events.h(purchaseLaunchEvent);
				}
			}
		}
	}
}
