/*
 * Static table from small integer binding ids to their names, filled once when the class loads.
 */
package app.sync;

import android.util.SparseArray;

public abstract class BindingNameMap {
  public static final SparseArray bindingNames = new SparseArray<>(4);

  static {
      bindingNames.put(0, "_all");
      bindingNames.put(1, "isLoading");
      bindingNames.put(2, "message");
      bindingNames.put(3, "viewModel");
  }
}
