package b4;

import io.reactivex.exceptions.Exceptions;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Thin class under the name that the decompiled code writes for R8-merged library helpers (called
 * members only): X = RxJava's Exceptions.throwIfFatal, p = Kotlin's closeFinally.
 */
public final class c0_2 {
    private c0_2() {
    }

    public static void X(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void p(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
