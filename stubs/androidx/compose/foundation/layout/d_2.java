package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

/**
 * Thin class under the obfuscated name that the decompiled code writes for foundation-layout size
 * modifiers; each member hands on to the library (functions whose JVM names Java cannot spell are
 * reached by method handle). Called members only: b = fillMaxSize(), c = fillMaxWidth(),
 * g = size(dp), i = width(dp) on an empty modifier.
 */
public final class d_2 {
    private static final MethodHandle SIZE = a_2.find(SizeKt.class, "size-3ABfNKs", MethodType.methodType(Modifier.class, Modifier.class, float.class));
    private static final MethodHandle WIDTH = a_2.find(SizeKt.class, "width-3ABfNKs", MethodType.methodType(Modifier.class, Modifier.class, float.class));

    private d_2() {
    }

    public static Modifier b(Modifier modifier) {
        return SizeKt.fillMaxSize(modifier, 1.0f);
    }

    public static Modifier c(Modifier modifier) {
        return SizeKt.fillMaxWidth(modifier, 1.0f);
    }

    public static Modifier i(float width) {
        return call(WIDTH, Modifier.Companion, width);
    }

    public static Modifier g(Modifier modifier, float size) {
        return call(SIZE, modifier, size);
    }

    private static Modifier call(MethodHandle handle, Modifier modifier, float value) {
        try {
            return (Modifier) handle.invokeExact(modifier, value);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
