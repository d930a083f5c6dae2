/*
 * A static initializer fills the shared SparseArray once, at class load, with seven entries keyed
 * 0 to 6; id 0 maps to "_all".
 */
package app.conversation2;

import android.util.SparseArray;

/** Data binding property ids mapped to their names. */
public abstract class BindingNames {

    public static final SparseArray<String> bindingNames;

    static {
        SparseArray<String> names = new SparseArray<>(7);
        names.put(0, "_all");
        names.put(1, "editable");
        names.put(2, "handler");
        names.put(3, "isLoading");
        names.put(4, "message");
        names.put(5, "playGif");
        names.put(6, "viewModel");
        bindingNames = names;
    }
}
