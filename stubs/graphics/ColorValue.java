package graphics;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Thin class under the name that the decompiled AppUtils writes for Compose colour constants
 * (packed Color values): the placeholder box is light gray and its label black.
 */
public final class ColorValue {
    public static final long placeholderColor = ColorKt.Color(0xFFCCCCCCL);
    public static final long placeholderTextColor = ColorKt.Color(0xFF000000L);

    private ColorValue() {
    }
}
