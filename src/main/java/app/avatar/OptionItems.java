/*
 * Supplies the content of five fixed lazy-list entries, chosen by index: toggle buttons labelled
 * Beard, Lines, Clear and Glasses, and a color button for any other index. Each branch first
 * checks the change flags and may run only Y(), then builds a click action, keeps it in the
 * composer through H() and q0, and passes it to an EditorButtons drawing call. The handler field
 * is cast to l7.c_2 for indices 0 to 3 and to l7.a_2 for the default branch, so the handler given
 * must match the index or the cast throws.
 */
package app.avatar;

import app.storage.EditorButtons;

public final class OptionItems implements l7.f_2 {
   public final boolean enabled;
   public final kotlin.Function handler;
   public final int index;

   public OptionItems(boolean enabled, kotlin.Function handler, int index) {
      this.index = index;
      this.enabled = enabled;
      this.handler = handler;
   }

   @Override
   public final Object U(Object scopeRaw, Object composerRaw, Object changedRaw) {
      androidx.compose.foundation.lazy.LazyItemScope item;
      H.y_2 composer;
      int changed;
      androidx.compose.runtime.internal.ComposableLambda icon;
      boolean handlerChanged;
      boolean value;
      l7.c_2 callback;
      Object cached;
      l7.a_2 onClick;
      switch(this.index) {
      case 0:
         item = (androidx.compose.foundation.lazy.LazyItemScope)scopeRaw;
         composer = H.y_2.of(composerRaw);
         changed = ((Number)changedRaw).intValue();
         m7.h.f(item, "$this$item");
         // Bits 17 mean: skip when bit 16 is set and bit 1 is clear. For example changed=16 leads
         // to Y() when F() is true, while changed=17 or 0 always draws.
         if((changed & 17) == 16 && composer.F()) {
            composer.Y();
         } else {
            composer.d0(-540206899);
            callback = (l7.c_2)this.handler;
            value = this.enabled;
            // The cached action depends on both the handler and enabled, because ToggleAction
            // keeps a copy of the value.
            handlerChanged = composer.f(callback) | composer.g(value);
            cached = composer.H();
            if(handlerChanged || cached == H.k_2.a) {
               // ToggleAction sends callback the negation of the stored value, so clicking while
               // enabled is true sends false.
               cached = new ToggleAction(0, callback, value);
               composer.q0(cached);
            }

            onClick = (l7.a_2)cached;
            composer.u(false);
            icon = EditorIconLambdas.faceBeardLambda;
            EditorButtons.drawEditorButton(this.enabled, "Beard", onClick, icon, composer, 3120);
         }
         break;
      case 1:
         item = (androidx.compose.foundation.lazy.LazyItemScope)scopeRaw;
         composer = H.y_2.of(composerRaw);
         changed = ((Number)changedRaw).intValue();
         m7.h.f(item, "$this$item");
         if((changed & 17) == 16 && composer.F()) {
            composer.Y();
         } else {
            composer.d0(-540190515);
            callback = (l7.c_2)this.handler;
            value = this.enabled;
            // Same checks as the Beard branch; only the group key, the ToggleAction kind and the
            // label differ.
            handlerChanged = composer.f(callback) | composer.g(value);
            cached = composer.H();
            if(handlerChanged || cached == H.k_2.a) {
               cached = new ToggleAction(1, callback, value);
               composer.q0(cached);
            }

            onClick = (l7.a_2)cached;
            composer.u(false);
            icon = EditorIconLambdas.faceLinesLambda;
            EditorButtons.drawEditorButton(this.enabled, "Lines", onClick, icon, composer, 3120);
         }
         break;
      case 2:
         item = (androidx.compose.foundation.lazy.LazyItemScope)scopeRaw;
         composer = H.y_2.of(composerRaw);
         changed = ((Number)changedRaw).intValue();
         m7.h.f(item, "$this$item");
         if((changed & 17) == 16 && composer.F()) {
            composer.Y();
         } else {
            // The Clear button is shown selected when enabled is false; for example enabled=false
            // gives value true.
            value = this.enabled ^ true;
            composer.d0(-1555256516);
            callback = (l7.c_2)this.handler;
            // Only the handler is checked here, since ToggleValueCallback is built from the
            // callback alone and holds no value.
            handlerChanged = composer.f(callback);
            cached = composer.H();
            if(handlerChanged || cached == H.k_2.a) {
               cached = new ToggleValueCallback(0, callback);
               composer.q0(cached);
            }

            onClick = (l7.a_2)cached;
            composer.u(false);
            icon = EditorIconLambdas.clearAltLambda;
            EditorButtons.drawEditorButton(value, "Clear", onClick, icon, composer, 3120);
         }
         break;
      case 3:
         item = (androidx.compose.foundation.lazy.LazyItemScope)scopeRaw;
         composer = H.y_2.of(composerRaw);
         changed = ((Number)changedRaw).intValue();
         m7.h.f(item, "$this$item");
         if((changed & 17) == 16 && composer.F()) {
            composer.Y();
         } else {
            composer.d0(-1555243653);
            callback = (l7.c_2)this.handler;
            handlerChanged = composer.f(callback);
            cached = composer.H();
            if(handlerChanged || cached == H.k_2.a) {
               cached = new ToggleValueCallback(1, callback);
               composer.q0(cached);
            }

            onClick = (l7.a_2)cached;
            composer.u(false);
            icon = EditorIconLambdas.glassesLambda;
            // Unlike Clear, Glasses passes enabled to the button as it stands, without negating
            // it.
            EditorButtons.drawEditorButton(this.enabled, "Glasses", onClick, icon, composer, 3120);
         }
         break;
      // Any index other than 0 to 3 reaches this color-button branch.
      default:
         item = (androidx.compose.foundation.lazy.LazyItemScope)scopeRaw;
         composer = H.y_2.of(composerRaw);
         changed = ((Number)changedRaw).intValue();
         m7.h.f(item, "$this$item");
         if((changed & 17) == 16 && composer.F()) {
            composer.Y();
         } else {
            // r.K_2.b is called with d_2.i(10) before the color button, so it runs on every
            // drawing pass of this entry.
            r.K_2.b(composer, androidx.compose.foundation.layout.d_2.i(10));
            long color = X.p_2.g;
            composer.d0(-837365345);
            l7.a_2 action = (l7.a_2)this.handler;
            handlerChanged = composer.f(action);
            cached = composer.H();
            if(handlerChanged || cached == H.k_2.a) {
               // The handler is wrapped as WrappedAction with kind 3 and rebuilt only when f
               // reports the handler changed or H() returns H.k_2.a.
               cached = new WrappedAction(action, 3);
               composer.q0(cached);
            }

            onClick = (l7.a_2)cached;
            composer.u(false);
            icon = EditorIconLambdas.moreColorsLambda;
            EditorButtons.drawColorButton(color, this.enabled, onClick, null, icon, composer, 24582, 8);
         }
      }

      return Y6.p_2.a;
   }
}
