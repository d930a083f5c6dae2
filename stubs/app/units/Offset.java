package app.units;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Thin class under the name that the decompiled code writes for Compose's packed Offset: getX and
 * getY hand on to the library (by method handle; their JVM names cannot be spelled in Java).
 */
public final class Offset {
    private static final MethodHandle X = find("getX-impl");
    private static final MethodHandle Y = find("getY-impl");

    private Offset() {
    }

    public static float getX(long offset) {
        try {
            return (float) X.invokeExact(offset);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static float getY(long offset) {
        try {
            return (float) Y.invokeExact(offset);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle find(String name) {
        try {
            return MethodHandles.publicLookup().findStatic(androidx.compose.ui.geometry.Offset.class, name, MethodType.methodType(float.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
