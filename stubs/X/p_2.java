package X;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Thin class under the name that the decompiled Compose code writes for a boxed Color (used on
 * about 50 lines): a is the packed colour value that the compiled Compose calls take; d and g are
 * the Color constants that code reads; c compares two packed values.
 */
public class p_2 {
    public static final p_2 d = new p_2(ColorKt.Color(0xFFFFFFFFL));
    public static final long g = ColorKt.Color(0xFF888888L);
    public final long a;

    public p_2(long value) {
        this.a = value;
    }

    public static boolean c(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && ((p_2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }
}
