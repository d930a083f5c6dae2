package X;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Thin class under the readable name that part of the decompiled Compose code writes for the boxed
 * Color (p_2) and two Color constants: tintColor = Color.Unspecified (packed value 16: an icon
 * keeps its own colours), defaultColor = Black.
 */
public final class ColorValue extends p_2 {
    public static final long tintColor = 16L;
    public static final long defaultColor = ColorKt.Color(0xFF000000L);

    public ColorValue(long value) {
        super(value);
    }
}
