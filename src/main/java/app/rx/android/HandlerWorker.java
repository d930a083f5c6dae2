/*
 * Worker that posts actions to a Handler as messages tagged with itself, so that dispose can
 * cancel all of its pending work at once; after disposal, new actions are not posted and the
 * shared INSTANCE is returned.
 */
package app.rx.android;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends K6.e_2 {
  public final Handler handler;

  public volatile boolean disposed;

  public HandlerWorker(Handler handler) {
    this.handler = handler;
  }

  @Override public M6.b_2 a(K6.d_2 action, TimeUnit unit) {
    if (unit == null) {
      throw new NullPointerException( "unit == null" );
    }
    if (disposed) {
      return P6.b_2.INSTANCE;
    }

    HandlerRunnable scheduled = new HandlerRunnable( handler, action );

    Message message = Message.obtain( handler, scheduled );
    // The worker is the message token that removeCallbacksAndMessages(this) in dispose matches.
    message.obj = this;

    handler.sendMessageDelayed( message, Math.max( 0L, unit.toMillis( 0L ) ) );

    // Re-check disposed state after posting.
    if (disposed) {
      handler.removeCallbacks( scheduled );
      return P6.b_2.INSTANCE;
    }

    return scheduled;
  }

  @Override public void dispose() {
    disposed = true;
    handler.removeCallbacksAndMessages( this );
  }

}
