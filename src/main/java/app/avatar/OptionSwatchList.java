/*
 * Draws one color swatch of a lazy list per index. Each entry is a Map.Entry whose value is an
 * X.p_2, and its long field a is the color. The swatch counts as selected when
 * X.p_2.c(selectedKey, color) returns true. Its click action, a PageLaunchAction bound to onSelect
 * and that color, is kept in the composer through H() and q0.
 */
package app.avatar;

import app.storage.EditorButtons;
import java.util.List;
import java.util.Map;

public final class OptionSwatchList extends m7.i_2 implements l7.g_2 {
   public final List entries;
   public final l7.c_2 onSelect;
   public final long selectedKey;

   public OptionSwatchList(List entries, long selectedKey, l7.c_2 onSelect) {
      super(4);
      this.entries = entries;
      this.selectedKey = selectedKey;
      this.onSelect = onSelect;
   }

   @Override
   public final Object K(Object scopeRaw, Object indexRaw, Object composerRaw, Object changedRaw) {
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

      // Skip when neither the scope nor the index changed
      if((((changed & 112) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 731) == 146 && composer.F()) {
         composer.Y();
      } else {
         // The list must hold Map.Entry elements whose values are X.p_2, or the casts throw; an
         // index outside entries throws from List.get.
         Map.Entry entry = (Map.Entry)this.entries.get(index);
         composer.d0(-188911400);
         long color = ((X.p_2)entry.getValue()).a;
         boolean selected = X.p_2.c(this.selectedKey, color);
         composer.d0(-837374110);
         l7.c_2 onSelect = this.onSelect;
         // Since the color is a primitive long it is checked with e, while the callback is checked
         // with f; both always run because of the non-short-circuit |.
         boolean callbackChanged = composer.f(onSelect) | composer.e(color);
         Object cached = composer.H();
         if(callbackChanged || cached == H.k_2.a) {
            cached = new PageLaunchAction(onSelect, color);
            composer.q0(cached);
         }

         l7.a_2 onClick = (l7.a_2)cached;
         composer.u(false);
         // No label and no icon are passed here, unlike the default branch of OptionItems, which
         // supplies an icon.
         EditorButtons.drawColorButton(color, selected, onClick, null, null, composer, 0, 24);
         composer.u(false);
      }

      return Y6.p_2.a;
   }
}
