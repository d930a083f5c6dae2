/*
 * Builds product details from a queried id and type alone, not from a server response.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the library's ProductDetails (see BillingClient): every queried product is offered
 * at a fixed stand-in price, a one-time offer for "inapp" and one monthly base plan for "subs".
 * Called members only.
 */
public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        // Type "subs" gets one subscription offer and a null one-time offer; any other type, null
        // included, gets the reverse.
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            this.oneTimePurchaseOfferDetails = null;
            this.subscriptionOfferDetails = new ArrayList<>();
            // The offer token is the id plus ":monthly", so "gold" gives "gold:monthly".
            this.subscriptionOfferDetails.add(new SubscriptionOfferDetails(productId + ":monthly", new PricingPhase("$0.99")));
        } else {
            this.oneTimePurchaseOfferDetails = new OneTimePurchaseOfferDetails("$1.99");
            this.subscriptionOfferDetails = null;
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhase phase) {
            this.offerToken = offerToken;
            List<PricingPhase> phases = new ArrayList<>();
            phases.add(phase);
            this.pricingPhases = new PricingPhases(phases);
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
