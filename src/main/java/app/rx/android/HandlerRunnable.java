/*
 * Wraps a Runnable posted to an Android Handler so it can be cancelled: dispose removes this
 * wrapper's pending posts, and run forwards to the delegate.
 */
package app.rx.android;

import android.os.Handler;

import app.ui.util.AppUtils;

public final class HandlerRunnable implements Runnable, M6.b_2 {
  public final Handler handler;
  public final Object delegate;

  public HandlerRunnable(Handler handler, Runnable delegate) {
    this.handler = handler;
    this.delegate = delegate;
  }

  @Override public void dispose() {
    handler.removeCallbacks( this );
  }

  @Override
  public void run() {
    try {
      ((Runnable) delegate).run();
    } catch (Throwable t) {
      // A failure is wrapped, reported through AppUtils, then handed to the current thread's
      // uncaught-exception handler instead of being swallowed.
      IllegalStateException ex = new IllegalStateException( "Fatal Exception thrown on Scheduler.", t );
      AppUtils.reportUndeliverableError( ex );
      Thread thread = Thread.currentThread();
      thread.getUncaughtExceptionHandler().uncaughtException( thread, ex );
    }
  }

}
