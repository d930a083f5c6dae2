package app.requests;

import io.reactivex.disposables.Disposable;

/**
 * Thin class under the name that the decompiled code writes for the Disposable of a task
 * scheduled on an RxJava scheduler.
 */
public final class MixRequest implements Disposable {
    private final Disposable task;

    public MixRequest(Disposable task) {
        this.task = task;
    }

    @Override
    public void dispose() {
        task.dispose();
    }

    @Override
    public boolean isDisposed() {
        return task.isDisposed();
    }
}
