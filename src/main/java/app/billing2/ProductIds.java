/*
 * Fixed product id lists, built once from the Product enum's skus.
 */
package app.billing2;

import app.purchases.Product;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The store product ids queried by BillingManager: one-time items and the subscription.
 */
public final class ProductIds {
    public static final List<String> inApp = Arrays.asList(Product.Storyteller.getSku(), Product.RemoveWatermark.getSku());
    public static final List<String> subs = Arrays.asList(Product.ProSubscription.getSku());
    /**
     * Union of both lists, used for membership tests; duplicates collapse in the HashSet.
     */
    public static final Set<String> known = new HashSet<>(Arrays.asList(Product.ProSubscription.getSku(), Product.Storyteller.getSku(), Product.RemoveWatermark.getSku()));

    private ProductIds() {
    }
}
