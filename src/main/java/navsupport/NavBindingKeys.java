package navsupport;

import android.util.SparseArray;

/**
 * Binding variable names of this module by id (navigation module); only _all.
 */
public abstract class NavBindingKeys {
    public static final SparseArray<String> keyNames = new SparseArray<>(1);

    static {
        keyNames.put(0, "_all");
    }
}
