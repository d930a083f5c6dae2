/*
 * An AppCompatEditText that tells the keyboard it accepts GIF images and routes committed content
 * to a listener. onCreateInputConnection copies contentMimeTypes into the EditorInfo. It then
 * wraps the framework connection in a ContentCommitConnection built around commitListener, which
 * the constructor creates with this view.
 */
package com.zensara.views;

import app.story.processing.EndIconHost;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import m7.h;

import app.storage.TypedDelegate;

public final class ContentEditText extends AppCompatEditText {
   public static final int $stable;
   public final EndIconHost commitListener;
   public TypedDelegate contentListener;
   public final String[] contentMimeTypes;

   public ContentEditText(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      // Only the GIF type is listed, and this same array object is later assigned to outAttrs
      // rather than a copy of it.
      this.contentMimeTypes = new String[]{"image/gif"};
      this.commitListener = new EndIconHost(12, this);
   }

   @Override
   public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
      h.f(outAttrs, "outAttrs");
      InputConnection connection = super.onCreateInputConnection(outAttrs);
      // When the superclass offers no connection, null is passed through and the MIME types are
      // not advertised.
      if (connection == null) {
         return null;
      } else {
         // Advertise the accepted content types and wrap the connection so committed content reaches the listener
         outAttrs.contentMimeTypes = this.contentMimeTypes;
         EndIconHost localEndIconHost = this.commitListener;
         if (localEndIconHost == null) {
            throw new NullPointerException("onCommitContentListener must be non-null");
         } else {
            return (InputConnection)(new app.input.ContentCommitConnection(connection, localEndIconHost));
         }
      }
   }

   static {
      $stable = 0;
   }
}
