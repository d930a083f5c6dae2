package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Thin class under the obfuscated name that the decompiled code writes for foundation-layout
 * modifiers; each member hands on to the library (functions whose JVM names Java cannot spell are
 * reached by method handle). Called members only: b = offset(x, y) in dp (callers pass negative
 * values, which padding would reject), d = padding(all) in dp, g = a Box child's alignment
 * element (alignment, matchParentSize).
 */
public final class a_2 {
    private static final MethodHandle OFFSET = find(OffsetKt.class, "offset-VpY3zN4", MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class));
    private static final MethodHandle PADDING = find(PaddingKt.class, "padding-3ABfNKs", MethodType.methodType(Modifier.class, Modifier.class, float.class));

    private a_2() {
    }

    public static Modifier b(Modifier modifier, float x, float y) {
        try {
            return (Modifier) OFFSET.invokeExact(modifier, x, y);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static Modifier d(Modifier modifier, float all) {
        try {
            return (Modifier) PADDING.invokeExact(modifier, all);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static Modifier g(Alignment alignment, boolean matchParentSize) {
        return Modifier.Companion.then(new BoxChildDataElement(alignment, matchParentSize, InspectableValueKt.getNoInspectorInfo()));
    }

    /** g with AppUtils' wrapped alignment (modifiers.BoxAlignment). */
    public static Modifier g(modifiers.BoxAlignment alignment, boolean matchParentSize) {
        return g(alignment.alignment, matchParentSize);
    }

    static MethodHandle find(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
