package app.futures;

/**
 * Thin class under the name that the decompiled code writes for a future's failure value.
 */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
