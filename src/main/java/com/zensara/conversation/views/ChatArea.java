/*
 * Relative layout that never intercepts its children's touches but hands every touch it receives
 * itself to touchListener, when one is set.
 */
package com.zensara.conversation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import android.view.View.OnTouchListener;

public final class ChatArea extends RelativeLayout {
   public OnTouchListener touchListener;

   public ChatArea(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      return false;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      if (event != null) {
         OnTouchListener listener = this.touchListener;
         if (listener != null) {
            listener.onTouch(this, event);
         }
      }

      // Returning true even without a listener claims the gesture, so the following move and up
      // events still arrive here.
      return true;
   }
}
