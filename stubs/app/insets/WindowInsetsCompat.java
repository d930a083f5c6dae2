package app.insets;

/**
 * Stand-in under the name that the decompiled code writes for WindowInsetsCompat with its internal
 * state read as a field; only app.version.TypedDelegate's uncalled CoordinatorLayout insets role
 * uses it.
 */
public abstract class WindowInsetsCompat {
    public InsetsState state;

    public abstract int getSystemWindowInsetTop();
}
