package ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Thin class under the name that the decompiled AppUtils writes for foundation's Image(painter):
 * the written call passes no content description, and a null alignment and zero alpha stand for
 * the library defaults, so those two are marked defaulted.
 */
public final class ImageComposables {
    private ImageComposables() {
    }

    public static void image(Painter painter, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed) {
        int defaults = (alignment == null ? 8 : 0) | (alpha == 0.0f ? 32 : 0);
        ImageKt.Image(painter, null, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
