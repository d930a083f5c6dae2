package tint;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Thin class under the name that the decompiled AppUtils writes for DrawableCompat.setTint.
 */
public final class DrawableTints {
    private DrawableTints() {
    }

    public static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
