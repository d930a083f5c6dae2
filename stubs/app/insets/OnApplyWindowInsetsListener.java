package app.insets;

import android.view.View;

/**
 * Stand-in under the name that the decompiled code writes for OnApplyWindowInsetsListener over
 * app.insets.WindowInsetsCompat; only app.version.TypedDelegate's uncalled CoordinatorLayout
 * insets role uses it.
 */
public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
