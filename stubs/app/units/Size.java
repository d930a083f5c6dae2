package app.units;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Thin class under the name that the decompiled code writes for Compose's packed Size: getWidth
 * and getHeight hand on to the library (by method handle; their JVM names cannot be spelled in
 * Java).
 */
public final class Size {
    private static final MethodHandle WIDTH = find("getWidth-impl");
    private static final MethodHandle HEIGHT = find("getHeight-impl");

    private Size() {
    }

    public static float getWidth(long size) {
        try {
            return (float) WIDTH.invokeExact(size);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static float getHeight(long size) {
        try {
            return (float) HEIGHT.invokeExact(size);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle find(String name) {
        try {
            return MethodHandles.publicLookup().findStatic(androidx.compose.ui.geometry.Size.class, name, MethodType.methodType(float.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
