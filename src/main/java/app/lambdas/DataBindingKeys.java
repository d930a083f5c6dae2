/*
 * Static table that maps binding ids 0 to 5 to property names, with 0 bound to _all.
 */
package app.lambdas;

import android.util.SparseArray;

public abstract class DataBindingKeys {
   public static final SparseArray keys = new SparseArray(6);

   static {
      keys.put(0, "_all");
      keys.put(1, "editable");
      keys.put(2, "isLoading");
      keys.put(3, "message");
      keys.put(4, "playGif");
      keys.put(5, "viewModel");
   }
}
