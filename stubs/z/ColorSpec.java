package z;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Thin class under the readable name that the decompiled code writes for a foundation shape: PRIMARY = CircleShape (the option pictures' backdrop). */
public final class ColorSpec {
    public static final Shape PRIMARY = RoundedCornerShapeKt.getCircleShape();

    private ColorSpec() {
    }
}
