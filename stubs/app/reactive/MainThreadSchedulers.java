package app.reactive;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Thin class under the name that the decompiled code writes for RxAndroid's main-thread
 * scheduler.
 */
public final class MainThreadSchedulers {
    public static final Scheduler mainThread = new Scheduler(AndroidSchedulers.mainThread());

    private MainThreadSchedulers() {
    }
}
