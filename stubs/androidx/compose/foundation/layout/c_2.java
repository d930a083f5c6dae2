package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Thin class under the name that the decompiled Compose code writes for BoxWithConstraintsScope:
 * of() wraps the real scope; b = its packed Constraints (read through the mangled getter),
 * a(alignment) = Modifier.align(alignment).
 */
public final class c_2 {
    public final BoxWithConstraintsScope real;
    public final long b;

    private c_2(BoxWithConstraintsScope real) {
        this.real = real;
        try {
            this.b = (long) MethodHandles.publicLookup().findVirtual(BoxWithConstraintsScope.class, "getConstraints-msEJaDk",
                    MethodType.methodType(long.class)).invoke(real);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static c_2 of(Object scope) {
        return scope instanceof c_2 ? (c_2) scope : new c_2((BoxWithConstraintsScope) scope);
    }

    public Modifier a(Alignment alignment) {
        return real.align(Modifier.Companion, alignment);
    }
}
