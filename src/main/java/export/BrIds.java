package export;

import android.util.SparseArray;

/**
 * Binding variable names of this module by id (repository module); only _all.
 */
public abstract class BrIds {
    public static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
        sKeys.put(0, "_all");
    }
}
