/*
 * Draws one row of a lazy list of string options, picked by position. K casts its four raw
 * arguments, computes a dirty mask from the change flags and, unless that mask lets it skip, looks
 * up options[index] and marks it selected against selected. It then passes the option to
 * EditorButtons.drawEditorButton together with a click action kept in the composer. The kind field
 * picks one of two branches, which differ only in their group keys, the SelectAction kind (0 or 2)
 * and the PreviewContent kind (0 or 1).
 */
package app.avatar;

import app.storage.EditorButtons;
import java.util.List;

public final class OptionItemList extends m7.i_2 implements l7.g_2 {
   public final List options;
   public final l7.c_2 onSelect;
   public final int kind;
   public final String selected;

   public OptionItemList(List options, String selected, l7.c_2 onSelect, int kind) {
      super(4);
      this.kind = kind;
      this.options = options;
      this.selected = selected;
      this.onSelect = onSelect;
   }

   @Override
   public final Object K(Object scopeRaw, Object indexRaw, Object composerRaw, Object changedRaw) {
      // Only kind 0 has its own case; every other value, not only 1, falls to default.
      switch(kind) {
      case 0: {
         androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scopeRaw;
         int index = ((Number)indexRaw).intValue();
         H.y_2 composer = H.y_2.of(composerRaw);
         int changed = ((Number)changedRaw).intValue();
         m7.h.f(item, "$this$items");
         int dirty;
         // When bits 14 of changed are all clear, a 4 or 2 is added depending on f(item);
         // otherwise the caller's bits are kept unchanged.
         if((changed & 14) == 0) {
            dirty = (composer.f(item) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }

         // Worked example: changed=128, f(item) false, d(index) false gives 128|2|16 = 146, and
         // 146 & 731 = 146, so when F() is true only Y() runs and nothing is drawn; with changed=0
         // the mask is 18 and the row is drawn.
         if((((changed & 112) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 731) == 146 && composer.F()) {
            composer.Y();
         } else {
            // List.get throws IndexOutOfBoundsException for an index outside options, and the cast
            // fails for any element that is not a String.
            String option = (String)options.get(index);
            composer.d0(-792392035);
            boolean isSelected = m7.h.a(selected, option);
            composer.d0(-579747079);
            l7.c_2 onSelect = this.onSelect;
            // The non-short-circuit | makes both f calls run on every pass, even when the first
            // already reports true.
            boolean callbackChanged = composer.f(onSelect) | composer.f(option);
            Object cached = composer.H();
            // A new SelectAction is built and stored with q0 only when onSelect or the option
            // changed, or when H() returns the H.k_2.a marker; otherwise the stored instance is
            // reused.
            if(callbackChanged || cached == H.k_2.a) {
               cached = new SelectAction(onSelect, option, 0);
               composer.q0(cached);
            }

            l7.a_2 onClick = (l7.a_2)cached;
            composer.u(false);
            EditorButtons.drawEditorButton(isSelected, option, onClick, c3.a_2.n(composer, 1474334840, new PreviewContent(0, option)), composer, 3072);
            // This second u(false) comes after the drawing call and matches the d0 opened before
            // the selection check, so the d0 and u calls stay equal in number.
            composer.u(false);
         }
         break;
      }
      default: {
         androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scopeRaw;
         int index = ((Number)indexRaw).intValue();
         H.y_2 composer = H.y_2.of(composerRaw);
         int changed = ((Number)changedRaw).intValue();
         m7.h.f(item, "$this$items");
         int dirty;
         if((changed & 14) == 0) {
            dirty = (composer.f(item) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }

         if((((changed & 112) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 731) == 146 && composer.F()) {
            composer.Y();
         } else {
            String option = (String)options.get(index);
            composer.d0(-516913389);
            boolean isSelected = m7.h.a(selected, option);
            composer.d0(1645896473);
            l7.c_2 onSelect = this.onSelect;
            boolean callbackChanged = composer.f(onSelect) | composer.f(option);
            Object cached = composer.H();
            if(callbackChanged || cached == H.k_2.a) {
               // This branch binds kind 2 into SelectAction, where case 0 binds kind 0.
               cached = new SelectAction(onSelect, option, 2);
               composer.q0(cached);
            }

            l7.a_2 onClick = (l7.a_2)cached;
            composer.u(false);
            EditorButtons.drawEditorButton(isSelected, option, onClick, c3.a_2.n(composer, 1508728556, new PreviewContent(1, option)), composer, 3072);
            composer.u(false);
         }
      }
      }

      return Y6.p_2.a;
   }
}
