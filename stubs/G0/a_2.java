package G0;

import androidx.compose.ui.unit.Constraints;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Thin class under the name that the decompiled Compose code writes for Constraints' members on
 * the packed value: c = hasBoundedHeight, d = hasBoundedWidth, g = maxHeight, h = maxWidth
 * (compiled under mangled names, so they are looked up by those names).
 */
public final class a_2 {
    private a_2() {
    }

    private static Object call(String name, Class<?> type, long constraints) {
        try {
            MethodHandle handle = MethodHandles.publicLookup().findStatic(Constraints.class, name, MethodType.methodType(type, long.class));
            return handle.invoke(constraints);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean c(long constraints) {
        return (Boolean) call("getHasBoundedHeight-impl", boolean.class, constraints);
    }

    public static boolean d(long constraints) {
        return (Boolean) call("getHasBoundedWidth-impl", boolean.class, constraints);
    }

    public static int g(long constraints) {
        return (Integer) call("getMaxHeight-impl", int.class, constraints);
    }

    public static int h(long constraints) {
        return (Integer) call("getMaxWidth-impl", int.class, constraints);
    }
}
