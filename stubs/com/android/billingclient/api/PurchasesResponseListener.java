package com.android.billingclient.api;

import java.util.List;

/** Stand-in for the library's PurchasesResponseListener (see BillingClient). */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
