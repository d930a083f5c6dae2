/*
 * Maps data binding ids 0 to 4 to variable names such as isLoading and viewModel; the SparseArray
 * is sized for exactly these five.
 */
package app.billing;

import android.util.SparseArray;

public abstract class DataBindingNames {

	public static final SparseArray bindingNames = new SparseArray(5);

	static {
		bindingNames.put(0, "_all");
		bindingNames.put(1, "isLoading");
		bindingNames.put(2, "message");
		bindingNames.put(3, "userRights");
		bindingNames.put(4, "viewModel");
	}
}
