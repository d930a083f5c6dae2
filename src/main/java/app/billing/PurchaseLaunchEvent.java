/*
 * Event carrying the ProductDetails that purchase found for the chosen product. The constructor
 * throws on null, so the field is never null.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseLaunchEvent extends ViewEvent {

	public final ProductDetails productDetails;

	public PurchaseLaunchEvent(ProductDetails productDetails) {
		Intrinsics.checkNotNullParameter(productDetails, "productDetails");
		this.productDetails = productDetails;
	}
}
