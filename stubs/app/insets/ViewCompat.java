package app.insets;

import java.util.WeakHashMap;

/**
 * Stand-in under the name that the decompiled code writes for ViewCompat's view registry (private
 * in the library); only app.version.TypedDelegate's uncalled CoordinatorLayout insets role reads
 * it.
 */
public final class ViewCompat {
    public static final WeakHashMap registry = new WeakHashMap();

    private ViewCompat() {
    }
}
