package app.products;

import com.android.billingclient.api.ProductDetails;

import app.purchases.Product;

/**
 * One product of the purchase screen: its store details once loaded, and whether it is owned.
 */
public final class ProductEntry {
    public final Product item;
    public ProductDetails details;
    public boolean purchased;

    public ProductEntry(Product item) {
        m7.h.f(item, "item");
        this.item = item;
    }
}
