/*
 * Maps binding ids 0 to 5 to their variable names in a SparseArray, with id 0 being "_all".
 */
package app.conversation;

import android.util.SparseArray;

public abstract class BindingIds {
   public static final SparseArray keys;

   static {
      SparseArray map = new SparseArray(6);
      keys = map;
      map.put(0, "_all");
      map.put(1, "editable");
      map.put(2, "isLoading");
      map.put(3, "message");
      map.put(4, "playGif");
      map.put(5, "viewModel");
   }
}
