/*
 * Draws one named image whose modifier starts from d_2.g with 80, is scaled by spacing, gets a
 * shape, and then goes through a_2.b with 0 and a second value chosen from spacing.
 */
package app.avatar;

import app.ui.helpers.UiHelpers;
import app.ui.util.AppUtils;

public final class SpacedText implements l7.e_2 {
   public final String text;
   public final float spacing;

   public SpacedText(String text, float spacing) {
      this.text = text;
      this.spacing = spacing;
   }

   @Override
   public final Object V(Object composerRaw, Object flagsRaw) {
      H.y_2 composer = H.y_2.of(composerRaw);
      int flags = ((Number)flagsRaw).intValue() & 3;
      int defaultPadding = 2;
      if(flags == 2 && composer.F()) {
         composer.Y();
      } else {
         androidx.compose.ui.Modifier sizeModifier = androidx.compose.foundation.layout.d_2.g(S.j_2.b, 80);
         float spacing = this.spacing;
         androidx.compose.ui.Modifier imageModifier = androidx.compose.foundation.layout.a_2.b(UiHelpers.applyShape(AppUtils.applyScale(sizeModifier, spacing), z.e_2.a), 0,
               spacing == 1.0F ? 7 : defaultPadding);
         AppUtils.drawNamedImage(this.text, imageModifier, null, composer, 0, 4);
      }

      return Y6.p_2.a;
   }
}
