/*
 * Holds a static SparseArray in which key 0 maps to "_all", filled once when the class loads.
 */
package app.story;

import android.util.SparseArray;

public abstract class ScopeNames {
    public static final SparseArray names = new SparseArray(1);

    static {
        ScopeNames.names.put(0, "_all");
    }
}
