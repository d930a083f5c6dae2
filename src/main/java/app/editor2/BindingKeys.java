/*
 * Fixed table from integer keys 0–4 to binding property names, filled once at class load.
 */
package app.editor2;

import android.util.SparseArray;

public abstract class BindingKeys {
  public static final SparseArray<String> keys = new SparseArray<>(5);

  static {
    keys.put(0, "_all");
    keys.put(1, "isLoading");
    keys.put(2, "message");
    keys.put(3, "story");
    keys.put(4, "viewModel");
  }
}
