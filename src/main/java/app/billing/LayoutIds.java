/*
 * Maps two layout tag strings to their R.layout resource ids, one for the purchase fragment and
 * one for the billing error view.
 */
package app.billing;

import com.zensara.mytextingstory.R;

import java.util.HashMap;

public abstract class LayoutIds {

	public static final HashMap layoutIds = new HashMap(2);

	static {
		layoutIds.put("layout/fragment_purchase_0", Integer.valueOf(R.layout.fragment_purchase));
		layoutIds.put("layout/view_billing_error_0", Integer.valueOf(R.layout.view_billing_error));
	}
}
