/*
 * Chains two asynchronous purchase queries that share one set, so processPurchases sees the
 * one-time and subscription results together. Each response passes the same manager and set to the
 * next listener.
 */
package app.billing2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;
import java.util.Set;

/**
 * Collects the owned purchases into one set: kind 0 receives the one-time items and then asks for
 * the subscriptions, kind 1 receives the subscriptions and hands the whole set to processPurchases.
 */
public final class PurchasesListener implements PurchasesResponseListener {
    public final BillingManager manager;
    public final Set purchases;
    public final int kind;

    public PurchasesListener(BillingManager manager, Set purchases, int kind) {
        this.manager = manager;
        this.purchases = purchases;
        this.kind = kind;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        m7.h.f(billingResult, "billingResult");
        // Any non-OK response ends the chain: the purchases gathered so far are not processed, and
        // the result goes to handleResult.
        if (billingResult.getResponseCode() != 0) {
            this.manager.handleResult(billingResult);
            return;
        }
        // A null list adds nothing, but the chain still goes on.
        if (list != null) {
            this.purchases.addAll(list);
        }
        // Kind 0 starts the subscription query; kind 1, or any other kind, ends the chain.
        if (this.kind == 0) {
            BillingClient client = this.manager.billingClient;
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new PurchasesListener(this.manager, this.purchases, 1));
            return;
        }
        this.manager.processPurchases(this.purchases);
    }
}
