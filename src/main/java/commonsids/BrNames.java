package commonsids;

import android.util.SparseArray;

/**
 * Binding variable names of this module by id (commons module); only _all.
 */
public abstract class BrNames {
    public static final SparseArray<String> names = new SparseArray<>(1);

    static {
        names.put(0, "_all");
    }
}
