package app.reactive;

import app.requests.MixRequest;

/**
 * Thin class under the name that the decompiled code writes for an RxJava Scheduler; schedule
 * hands on to scheduleDirect.
 */
public final class Scheduler {
    private final io.reactivex.Scheduler scheduler;

    public Scheduler(io.reactivex.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public MixRequest schedule(Runnable task) {
        return new MixRequest(scheduler.scheduleDirect(task));
    }
}
