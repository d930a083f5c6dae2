package colors;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/** Thin class under the name that the decompiled Material button writes for MaterialColors: resolveColor = getColor, blend(alpha, base, overlay) = layer. */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int resolveColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    public static int blend(float alpha, int base, int overlay) {
        return MaterialColors.layer(base, overlay, alpha);
    }
}
