package app.gallery;

import android.util.SparseArray;

/**
 * Binding variable names of this module by id (utils module); only _all.
 */
public abstract class UtilsBrIds {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }
}
