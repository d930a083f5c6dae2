package app.coordinator;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in under the name that the decompiled code writes for CoordinatorLayout with its private
 * last-insets (w) and draw-status-bar (x) fields; only app.version.TypedDelegate's uncalled insets
 * role uses it.
 */
public abstract class CoordinatorLayout extends ViewGroup {
    public app.insets.WindowInsetsCompat w;
    public boolean x;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
