package app.purchases;

/**
 * The products sold on the purchase screen, and the older watermark removal. The name is the key
 * of the purchase flag (tsItem_ + name) and the SKU is the product id at the store.
 */
public enum Product {
    ProSubscription("pro_subscription"),
    Storyteller("storyteller"),
    RemoveWatermark("remove_watermark");

    private final String sku;

    Product(String sku) {
        this.sku = sku;
    }

    public final String getSku() {
        return this.sku;
    }
}
