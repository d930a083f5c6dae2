package schedulers;

/**
 * Thin class under the name that the decompiled AppUtils writes for RxJava's Scheduler.
 */
public abstract class TaskScheduler extends io.reactivex.Scheduler {
}
