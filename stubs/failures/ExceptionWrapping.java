package failures;

import io.reactivex.internal.util.ExceptionHelper;

/**
 * Thin class under the name that the decompiled AppUtils writes for RxJava's ExceptionHelper.
 */
public final class ExceptionWrapping {
    private ExceptionWrapping() {
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
