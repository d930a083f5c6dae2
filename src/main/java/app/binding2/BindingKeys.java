/*
 * Builds, once at class load, a shared lookup from the integer ids 0 through 10 to their string
 * names, with "_all" at id 0.
 */
package app.binding2;

import android.util.SparseArray;

public abstract class BindingKeys {

    public static final SparseArray<String> keyNames;

    static {
        // A capacity of 11 matches the eleven entries put below.
        SparseArray sparseArray = new SparseArray(11);
        keyNames = sparseArray;
        sparseArray.put(0, "_all");
        sparseArray.put(1, "editable");
        sparseArray.put(2, "fragment");
        sparseArray.put(3, "handler");
        sparseArray.put(4, "isLoading");
        sparseArray.put(5, "message");
        sparseArray.put(6, "playGif");
        sparseArray.put(7, "sound");
        sparseArray.put(8, "story");
        sparseArray.put(9, "userRights");
        sparseArray.put(10, "viewModel");
    }
}
