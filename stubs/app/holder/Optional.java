package app.holder;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Thin class under the name that the decompiled code writes for RxJava's SingleJust (final in the
 * library): subscribing hands on to a SingleJust of the same value.
 */
public final class Optional<T> extends Single<T> {
    private final SingleJust<T> source;

    public Optional(T value) {
        this.source = new SingleJust<>(value);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
