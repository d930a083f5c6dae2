package app.billing;

import S1.ProductDetails;

import m7.Intrinsics;

/**
 * Emitted only when the chosen product's details are already loaded.
 */
public final class PurchaseLaunchEvent extends ViewEvent {

	public final ProductDetails productDetails;

	/**
	 * Needs the details to start the purchase flow, so null is refused here.
	 */
	public PurchaseLaunchEvent(ProductDetails productDetails) {
		Intrinsics.f(productDetails, "productDetails");
		this.productDetails = productDetails;
	}
}
