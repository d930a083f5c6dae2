/*
 * Reads the scheduler from SchedulerHolder once, when the class initializes, and publishes it as
 * mainThread; a null value or any other failure is rethrown, so initialization fails instead of
 * leaving the field null.
 */
package app.rx.android;

/**
 * Holds the shared handler-based scheduler.
 */
public abstract class MainThreadSchedulers {

  public static final HandlerScheduler mainThread;

  static {
    HandlerScheduler scheduler;
    try {
      scheduler = SchedulerHolder.scheduler;
      if (scheduler == null) {
        throw new NullPointerException( "Scheduler Callable returned null" );
      }
    } catch (Throwable t) {
      throw U6.b_2.a( t );
    }
    mainThread = scheduler;
  }

}
