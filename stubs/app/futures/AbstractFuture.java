package app.futures;

import app.preload.SettableFuture;

/**
 * Thin class under the name that the decompiled code writes for AbstractFuture's atomic helper:
 * setting a failure once hands on to ResolvableFuture.setException, which also notifies the
 * listeners, so complete has nothing left to do.
 */
public final class AbstractFuture {
    public static final Helper helper = new Helper();

    private AbstractFuture() {
    }

    public static void complete(SettableFuture future) {
    }

    public static final class Helper {
        public boolean casValue(SettableFuture future, Object expect, Object update) {
            return expect == null && update instanceof Failure && future.future.setException(((Failure) update).exception);
        }
    }
}
