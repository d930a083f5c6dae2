package X;

import androidx.compose.ui.graphics.ColorKt;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Thin class under the name that the decompiled Compose code writes for ColorKt: b = Color(Int),
 * c = Color(Long), z = toArgb (compiled under a mangled name, so it is looked up by that name).
 */
public final class A_2 {
    private static MethodHandle toArgb;

    private A_2() {
    }

    public static long b(int color) {
        return ColorKt.Color(color);
    }

    public static long c(long color) {
        return ColorKt.Color(color);
    }

    public static int z(long color) {
        try {
            if (toArgb == null) {
                toArgb = MethodHandles.publicLookup().findStatic(ColorKt.class, "toArgb-8_81llA", MethodType.methodType(int.class, long.class));
            }
            return (int) toArgb.invokeExact(color);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
