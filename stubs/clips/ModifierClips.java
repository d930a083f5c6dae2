package clips;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Thin class under the name that the decompiled AppUtils writes for Modifier.clip(shape).
 */
public final class ModifierClips {
    private ModifierClips() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
