/*
 * Scheduler that posts work on one Handler: direct tasks are wrapped in HandlerRunnable and
 * posted, and each worker made by a() shares the same handler.
 */
package app.rx.android;

import K6.f_2;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends f_2 {
  public final Handler handler;

  public HandlerScheduler(Handler handler) {
    this.handler = handler;
  }

  @Override public K6.e_2 a() {
    return new HandlerWorker( handler );
  }

  @Override public M6.b_2 c(Runnable run, TimeUnit unit) {
    if (unit == null) {
      throw new NullPointerException( "unit == null" );
    }

    HandlerRunnable scheduled = new HandlerRunnable( handler, run );
    // The delay is computed from 0, so it is always 0 ms and the task runs at the handler's next
    // turn.
    handler.postDelayed( scheduled, Math.max( 0L, unit.toMillis( 0L ) ) );
    return scheduled;
  }

}
