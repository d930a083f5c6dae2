package app.insets;

/**
 * Stand-in under the name that the decompiled code writes for WindowInsetsCompat's internal
 * implementation; only app.version.TypedDelegate's uncalled CoordinatorLayout insets role uses it.
 */
public interface InsetsState {
    boolean isConsumed();
}
