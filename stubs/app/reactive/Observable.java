package app.reactive;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Thin interface under the name that the decompiled code writes for RxJava's SingleObserver;
 * subscribe is its spelling of onSubscribe.
 */
public interface Observable<T> extends SingleObserver<T> {
    default void subscribe(Disposable disposable) {
        onSubscribe(disposable);
    }
}
