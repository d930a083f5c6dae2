package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;

/**
 * Thin class under the obfuscated name that the decompiled AppUtils writes for
 * Modifier.graphicsLayer with only scaleX and scaleY given (the mask defaults the rest), which is
 * Modifier.scale(scaleX, scaleY). Called members only.
 */
public final class a_2 {
    private a_2() {
    }

    public static Modifier b(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, Shape shape, boolean clip, int mask) {
        return ScaleKt.scale(modifier, scaleX, scaleY);
    }
}
