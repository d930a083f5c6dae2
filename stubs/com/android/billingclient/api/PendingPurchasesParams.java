/*
 * Builds pending-purchase settings only after enableOneTimeProducts() was called; otherwise
 * build() throws.
 */
package com.android.billingclient.api;

/** Stand-in for the library's PendingPurchasesParams (see BillingClient). Called members only. */
public final class PendingPurchasesParams {
    private PendingPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean oneTimeProducts;

        public Builder enableOneTimeProducts() {
            this.oneTimeProducts = true;
            return this;
        }

        public PendingPurchasesParams build() {
            if (!oneTimeProducts) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new PendingPurchasesParams();
        }
    }
}
