package com.android.billingclient.api;

/** Stand-in for the library's BillingClientStateListener (see BillingClient). */
public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
