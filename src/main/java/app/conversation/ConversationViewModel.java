/*
 * Holds the conversation screen's state as E_2 fields plus a OneShotFlag. Sending, canSend,
 * canComment, canRetry and keyboardVisible are built with false, and the others without an initial
 * argument.
 */
package app.conversation;

import androidx.lifecycle.E_2;

import app.ui.NavViewModel;
import app.events.OneShotFlag;

public final class ConversationViewModel extends NavViewModel {
   public final OneShotFlag composite = new OneShotFlag();
   public final E_2 sending = new E_2(false);
   public final E_2 messages = new E_2();
   public final E_2 persona = new E_2();
   public final E_2 comment = new E_2();
   public final E_2 loading = new E_2();
   public final E_2 error = new E_2();
   public final E_2 canSend = new E_2(false);
   public final E_2 canComment = new E_2(false);
   public final E_2 canRetry = new E_2(false);
   /** True for the vertical video with keyboard: the replay shows the keyboard (ReplayUpdateHandler). */
   public final E_2 keyboardVisible = new E_2(false);
}
