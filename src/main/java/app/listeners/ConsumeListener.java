/*
 * Receives the Play Billing result of consuming one purchase. A response code of 0, the library's
 * OK, passes the purchase on to v8.a_2.a. Any other code goes to the manager's handleResult.
 */
package app.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import app.billing2.BillingManager;

/**
 * Result of consuming one purchase. A failure goes through the manager's result handling.
 */
public final class ConsumeListener implements ConsumeResponseListener {
    public final BillingManager manager;
    public final int kind;
    public final Purchase purchase;

    public ConsumeListener(BillingManager manager, int kind, Purchase purchase) {
        this.manager = manager;
        this.kind = kind;
        this.purchase = purchase;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        m7.h.f(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            v8.a_2.a(this.purchase);
            return;
        }
        // The purchase is not passed on here, so a failed consume does not reach v8.a_2.a.
        this.manager.handleResult(billingResult);
    }
}
