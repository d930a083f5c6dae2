package app.view;

/**
 * Stand-in under the name that the decompiled code writes for WindowInsetsCompat's inset getters;
 * only app.storage.TypedDelegate's uncalled insets role uses it.
 */
public interface WindowInsetsData {
    int getInsetLeft();

    int getInsetTop();

    int getInsetRight();
}
