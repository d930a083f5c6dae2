package app.coordinator;

import android.view.ViewGroup;

/**
 * Stand-in under the name that the decompiled code writes for CoordinatorLayout.LayoutParams
 * with its behavior field; only app.version.TypedDelegate's uncalled insets role uses it.
 */
public class LayoutParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
