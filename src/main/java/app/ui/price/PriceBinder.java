package app.ui.price;

import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import app.products.ProductEntry;
import app.purchases.Product;

/**
 * Binding adapter for the price labels of the purchase screen.
 */
public final class PriceBinder {
    private PriceBinder() {
    }

    /**
     * Shows the store price of the product: the one-time price, or the first pricing phase of the
     * first subscription offer. The text is left as it is while the details are not loaded.
     */
    public static void setPrice(TextView textView, List products, Product product) {
        m7.h.f(textView, "textView");
        m7.h.f(product, "product");
        if (products == null) {
            return;
        }
        for (Object obj : products) {
            ProductEntry entry = (ProductEntry) obj;
            if (entry.item != product || entry.details == null) {
                continue;
            }
            ProductDetails details = entry.details;
            if (details.getOneTimePurchaseOfferDetails() != null) {
                textView.setText(details.getOneTimePurchaseOfferDetails().getFormattedPrice());
            } else if (details.getSubscriptionOfferDetails() != null && !details.getSubscriptionOfferDetails().isEmpty()) {
                textView.setText(details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
            }
            return;
        }
    }
}
