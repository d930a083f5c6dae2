package app.observers;

import app.disposables.SequentialDisposable;
import app.reactive.Observable;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Under the name that the decompiled code writes for RxJava's SingleSubscribeOn observer (a
 * package-private class of the library): run subscribes the source on the scheduler's thread and
 * hands its result to the downstream observer; disposable holds the scheduled task.
 */
public final class ObserverWrapper<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
    public final SequentialDisposable disposable = new SequentialDisposable();
    private final Observable<T> downstream;
    private final SingleSource<? extends T> source;

    public ObserverWrapper(Observable<T> downstream, SingleSource<? extends T> source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void run() {
        source.subscribe(this);
    }
}
