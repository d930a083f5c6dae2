/*
 * Supplies composable content in three forms chosen by kind. Kind 0 places one named image in a
 * box; kind 1 places two images in the same box, the one named with "bottom" before the one named
 * with "top". Any other kind casts text to AvatarDialogFragment and hands two cached callbacks to
 * UiHelpers.drawDialogContent. Because text is an Object, callers must pass a String for kinds 0
 * and 1 and an AvatarDialogFragment otherwise, or the cast throws.
 */
package app.avatar;

import H.F0_2;
import androidx.compose.runtime.CompositionLocalMap;
import app.lambdas.FragmentActionLambda;
import app.tasks.HashCombiner;
import app.ui.helpers.UiHelpers;
import app.ui.util.AppUtils;

public final class PreviewContent implements l7.e_2 {
   public final Object text;
   public final int kind;

   public PreviewContent(int kind, Object text) {
      this.kind = kind;
      this.text = text;
   }

   @Override
   public final Object V(Object composerRaw, Object flagsRaw) {
      switch(kind) {
      case 0: {
         H.y_2 composer = H.y_2.of(composerRaw);
         // Only the low two flag bits count: flags 2 leads to Y() when F() is true, while 3 or 0
         // always draws.
         if((((Number)flagsRaw).intValue() & 3) == 2 && composer.F()) {
            composer.Y();
         } else {
            androidx.compose.ui.Modifier base = S.j_2.b;
            androidx.compose.ui.Modifier boxModifier = UiHelpers.applyShape(androidx.compose.foundation.layout.d_2.g(base, 80), z.e_2.a);
            // Inlined box layout holding the preview image
            composer.d0(733328855);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.p_2.c(S.a_2.j, false, composer);
            composer.d0(-1323940314);
            // The key hash is read from composer.N before the node is opened, and is compared and
            // written below.
            int keyHash = composer.N;
            CompositionLocalMap locals = composer.o();
            m0.k_2.h_2.getClass();
            m0.o nodeFactory = m0.j_2.b;
            kotlin.jvm.functions.Function3 content = o7.a_2.K(boxModifier);
            composer.g0();
            // On the M path the node is created through n with nodeFactory; otherwise s0 runs. The
            // same M flag also forces the key-hash update below.
            if(composer.M) {
               composer.n(nodeFactory);
            } else {
               composer.s0();
            }

            H.z_2.O(composer, measurePolicy, m0.j_2.f);
            H.z_2.O(composer, locals, m0.j_2.e);
            m0.i_2 keyHashSetter = m0.j_2.i;
            // updateKeyHash runs when M is set or when m7.h.a finds that H() does not match
            // keyHash, so an unchanged hash is not written again.
            if(composer.M || !m7.h.a(composer.H(), keyHash)) {
               HashCombiner.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }

            // The content built from boxModifier runs only after the measure policy, locals and
            // key hash are set on the node.
            content.invoke(F0_2.box(composer), composer, 0);
            composer.d0(2058660585);
            // The image name is built by HashCombiner.appendClosing from text and "shape" into a
            // new StringBuilder, and is drawn through a chain that uses applyScale with 2.0.
            AppUtils.drawNamedImage(HashCombiner.appendClosing(new StringBuilder(), (String)this.text, "shape"),
                  androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(AppUtils.applyScale(base,
                  2.0F)), 0, 7), null, composer, 48, 4);
            HashCombiner.endGroups(composer, false, true, false, false);
         }

         return Y6.p_2.a;
      }
      case 1: {
         H.y_2 composer = H.y_2.of(composerRaw);
         if((((Number)flagsRaw).intValue() & 3) == 2 && composer.F()) {
            composer.Y();
         } else {
            androidx.compose.ui.Modifier base = S.j_2.b;
            androidx.compose.ui.Modifier boxModifier = UiHelpers.applyShape(androidx.compose.foundation.layout.d_2.g(base, 80), z.e_2.a);
            // Inlined box layout holding both preview layers
            composer.d0(733328855);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.p_2.c(S.a_2.j, false, composer);
            composer.d0(-1323940314);
            int keyHash = composer.N;
            CompositionLocalMap locals = composer.o();
            m0.k_2.h_2.getClass();
            m0.o nodeFactory = m0.j_2.b;
            kotlin.jvm.functions.Function3 content = o7.a_2.K(boxModifier);
            composer.g0();
            if(composer.M) {
               composer.n(nodeFactory);
            } else {
               composer.s0();
            }

            H.z_2.O(composer, measurePolicy, m0.j_2.f);
            H.z_2.O(composer, locals, m0.j_2.e);
            m0.i_2 keyHashSetter = m0.j_2.i;
            if(composer.M || !m7.h.a(composer.H(), keyHash)) {
               HashCombiner.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }

            content.invoke(F0_2.box(composer), composer, 0);
            composer.d0(2058660585);
            StringBuilder builder = new StringBuilder();
            String path = (String)this.text;
            // The bottom name comes from appendClosing on a new builder, while the top name comes
            // from HashCombiner.concat, so the two names are formed in different ways from the
            // same path.
            String bottomName = HashCombiner.appendClosing(builder, path, "bottom");
            androidx.compose.ui.Modifier bottomModifier = androidx.compose.foundation.layout.d_2.b(base);
            // Both layers get the same 0 and 7 arguments to a_2.b, matching the values passed in
            // kind 0.
            float horizontal = 0;
            float vertical = 7;
            AppUtils.drawNamedImage(bottomName, androidx.compose.foundation.layout.a_2.b(bottomModifier, horizontal, vertical), null, composer, 48, 4);
            // The top image is drawn after the bottom one. It gets its own d_2.b(base) modifier,
            // not the one built for the bottom.
            AppUtils.drawNamedImage(HashCombiner.concat(path, "top"),
                  androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(base), horizontal,
                  vertical), null, composer, 48, 4);
            HashCombiner.endGroups(composer, false, true, false, false);
         }

         return Y6.p_2.a;
      }
      default: {
         H.y_2 composer = H.y_2.of(composerRaw);
         if((((Number)flagsRaw).intValue() & 3) == 2 && composer.F()) {
            composer.Y();
         } else {
            composer.d0(-941070689);
            AvatarDialogFragment state = (AvatarDialogFragment)text;
            // h is checked on the fragment, and the action is rebuilt when it reports a change or
            // H() returns H.k_2.a.
            boolean stateChanged = composer.h(state);
            Object cachedAction = composer.H();
            Object empty = H.k_2.a;
            if(stateChanged || cachedAction == empty) {
               cachedAction = new ActionCallback(0, state);
               composer.q0(cachedAction);
            }

            l7.a_2 action = (l7.a_2)cachedAction;
            composer.u(false);
            // A second d0 group gives the FragmentActionLambda its own H() slot, separate from the
            // ActionCallback one, and each is rebuilt on its own check.
            composer.d0(-941067453);
            boolean stateChangedAgain = composer.h(state);
            Object cachedCallback = composer.H();
            if(stateChangedAgain || cachedCallback == empty) {
               cachedCallback = new FragmentActionLambda(1, state);
               composer.q0(cachedCallback);
            }

            l7.c_2 callback = (l7.c_2)cachedCallback;
            composer.u(false);
            // userRights and fragmentCallback are read from the fragment on every drawing pass and
            // are not cached.
            UiHelpers.drawDialogContent(action, callback, null, state.userRights, state.fragmentCallback, composer, 6);
         }

         return Y6.p_2.a;
      }
      }
   }
}
