package app.transfer;

import android.util.SparseArray;

/**
 * Binding variable names of the splash module by id.
 */
public abstract class BR {
    public static final SparseArray<String> names = new SparseArray<>(2);

    static {
        names.put(0, "_all");
        names.put(1, "viewModel");
    }
}
