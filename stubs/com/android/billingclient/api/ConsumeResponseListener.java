package com.android.billingclient.api;

/** Stand-in for the library's ConsumeResponseListener (see BillingClient). */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
