package z;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Thin class under the name that the decompiled Compose code writes for foundation shapes: a = CircleShape. */
public final class e_2 {
    public static final Shape a = RoundedCornerShapeKt.getCircleShape();

    private e_2() {
    }
}
