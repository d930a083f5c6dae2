/*
 * Keeps owned purchases in one static map that every client shares, so a purchase added by a test
 * shows in each client's queries until consumeAsync removes it by token; queries and launches
 * answer SERVICE_DISCONNECTED until startConnection has run.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Play Billing client (com.android.billingclient:billing 7.1.1): the Play Store
 * billing service is not here. Called members only. It answers as an account that has bought
 * nothing: every queried product is offered, no purchase is owned, and a launched purchase ends
 * unbought (USER_CANCELED). Only a test's own call to addPurchase sets a purchase. Listeners are
 * called on the main thread, as the library does.
 */
public class BillingClient {

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_NOT_OWNED = 8;
    }

    /** Owned purchases by product type; empty unless a test adds one. */
    private static final Map<String, List<Purchase>> purchases = new HashMap<>();

    /** Test hook: the account owns this purchase from now on (until it is consumed). */
    public static synchronized void addPurchase(String productType, Purchase purchase) {
        List<Purchase> list = purchases.get(productType);
        if (list == null) {
            list = new ArrayList<>();
            purchases.put(productType, list);
        }
        list.add(purchase);
    }

    private static synchronized List<Purchase> owned(String productType) {
        List<Purchase> list = purchases.get(productType);
        return list == null ? new ArrayList<Purchase>() : new ArrayList<>(list);
    }

    private static synchronized boolean consume(String purchaseToken) {
        for (List<Purchase> list : purchases.values()) {
            Iterator<Purchase> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (purchaseToken.equals(iterator.next().getPurchaseToken())) {
                    iterator.remove();
                    return true;
                }
            }
        }
        return false;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        // Ready at once, with no service to bind, unlike the library, which first connects to the
        // Play Store and can fail setup.
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<ProductDetails>()));
            return;
        }
        final List<ProductDetails> details = new ArrayList<>();
        // Every asked product comes back, whereas the library returns only products set up for the
        // app.
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<Purchase>()));
            return;
        }
        final List<Purchase> list = owned(params.productType);
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), list));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        // Consumes without checking ready, unlike the library, which answers SERVICE_DISCONNECTED
        // before a connection.
        final int code = consume(params.purchaseToken) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        mainHandler.post(() -> listener.onConsumeResponse(result(code), params.purchaseToken));
    }

    /** Opens no purchase sheet: the purchase ends unbought, as if the user backed out. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }
}
