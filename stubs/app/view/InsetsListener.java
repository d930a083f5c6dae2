package app.view;

import android.view.View;

/**
 * Stand-in under the name that the decompiled code writes for an insets listener of an outside
 * library; only app.storage.TypedDelegate's uncalled insets role uses it.
 */
public interface InsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
