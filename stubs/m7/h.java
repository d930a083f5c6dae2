package m7;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin class under the name that the decompiled code writes for Kotlin's Intrinsics (used on about
 * 190 lines); hands each called member on to kotlin.jvm.internal.Intrinsics.
 */
public final class h {
    private h() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void k(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
