/*
 * An AppCompatEditText that sizes its width to the text it holds instead of to the width offered
 * by its parent. The constructor measures a string resource with the view's paint and adds 21 dp
 * to get minWidth. onMeasure keeps the superclass height but replaces the width. It uses the
 * widest laid-out line plus compound padding, or minWidth when the text is empty.
 */
package com.zensara.views;

import app.ui.util.AppUtils;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import m7.h;

public final class WrapWidthTextView extends AppCompatEditText {
   // Width used while the text is empty: the sample string's width plus 21 dp
   public final int minWidth;

   public WrapWidthTextView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      Rect rect = new Rect();
      String string = context.getString(2131951719);
      h.e(string, "getString(...)");
      int length = string.length();
      this.getPaint().getTextBounds(string, 0, length, rect);
      this.minWidth = rect.width() + AppUtils.dpToPx(context, 21);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      Layout layout = this.getLayout();
      // Before a Layout exists, the superclass measurement is kept unchanged.
      if (layout != null) {
         // Shrink the width to the widest laid-out line
         int lineCount = layout.getLineCount();
         float maxWidth = 0.0f;

         for(int i = 0; i < lineCount; ++i) {
            if (layout.getLineWidth(i) > maxWidth) {
               maxWidth = layout.getLineWidth(i);
            }
         }

         // For example, lines of 80.3 and 120.6 px with 12 px of padding on each side give
         // ceil(120.6) + 24 = 145.
         int requiredWidth = (int)Math.ceil((double)maxWidth) + this.getCompoundPaddingLeft() + this.getCompoundPaddingRight();
         int h = this.getMeasuredHeight();
         // A null text also falls through to minWidth.
         if (this.getText() != null) {
            CharSequence text = this.getText();
            boolean isEmpty = false;
            if (text != null && text.length() == 0) {
               isEmpty = true;
            }

            if (!isEmpty) {
               this.setMeasuredDimension(requiredWidth, h);
               return;
            }
         }

         this.setMeasuredDimension(this.minWidth, h);
      }
   }
}
