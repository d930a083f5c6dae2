package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Thin class under the obfuscated name that the decompiled code writes for foundation's
 * Modifier.background(color, shape); b hands on to it by method handle (its JVM name cannot be
 * spelled in Java). Called members only.
 */
public final class a_2 {
    private static final MethodHandle BACKGROUND;

    static {
        try {
            BACKGROUND = MethodHandles.publicLookup().findStatic(BackgroundKt.class, "background-bw27NRU", MethodType.methodType(Modifier.class, Modifier.class, long.class, Shape.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private a_2() {
    }

    public static Modifier b(Modifier modifier, long color, Shape shape) {
        try {
            return (Modifier) BACKGROUND.invokeExact(modifier, color, shape);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
