/*
 * Static table mapping key 0 to the name "_all", built once at class load.
 */
package app.style;

import android.util.SparseArray;

public abstract class SparseKeys {

    public static final SparseArray keyNames;

    static {
        SparseArray sparseArray = new SparseArray(1);
        sparseArray.put(0, "_all");
        keyNames = sparseArray;
    }
}
