package app.intrinsics;

/**
 * Thin class under the name that the decompiled app.version.TypedDelegate writes for Kotlin's
 * Intrinsics; checkNotNullParameter hands on to it.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
