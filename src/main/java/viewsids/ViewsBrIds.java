package viewsids;

import android.util.SparseArray;

/**
 * Binding variable names of this module by id (views module); only _all.
 */
public abstract class ViewsBrIds {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }
}
