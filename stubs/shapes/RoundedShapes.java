package shapes;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Thin class under the name that the decompiled AppUtils writes for CircleShape.
 */
public final class RoundedShapes {
    public static final RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();

    private RoundedShapes() {
    }
}
