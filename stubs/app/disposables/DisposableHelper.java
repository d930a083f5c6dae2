package app.disposables;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Thin class under the name that the decompiled code writes for RxJava's DisposableHelper.
 */
public final class DisposableHelper {
    private DisposableHelper() {
    }

    public static boolean replace(AtomicReference<Disposable> field, Disposable disposable) {
        return io.reactivex.internal.disposables.DisposableHelper.replace(field, disposable);
    }
}
