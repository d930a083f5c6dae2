/*
 * Draws the OK text button and builds its click action. V either skips drawing, or takes a cached
 * AvatarLoadAction from the composer, replaces it when needed, and passes it with a fill style to
 * Buttons.textButton. The action receives onCancel as its unavailable callback and onConfirm as
 * its optional follow-up. An OK press therefore either starts rendering or runs those two in
 * order.
 */
package app.avatar;

import app.storage.Buttons;
import android.content.Context;

public final class OkButtonContent implements l7.e_2 {
    public final v7.w_2 scope;
    public final G0.b_2 density;
    public final Context context;
    public final AvatarViewModel viewModel;
    public final l7.c_2 onSubmit;
    public final l7.a_2 onCancel;
    public final l7.a_2 onConfirm;
    public final y6.a_2 networkState;

    public OkButtonContent(G0.b_2 density, AvatarViewModel avatarViewModel, Context context, l7.a_2 onCancel, l7.a_2 onConfirm, l7.c_2 onSubmit, v7.w_2 scope, y6.a_2 networkState) {
        this.networkState = networkState;
        this.scope = scope;
        this.density = density;
        this.context = context;
        this.viewModel = avatarViewModel;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object V(Object receiver, Object p2) {
        var composer = H.y_2.of(receiver);
        var count = ((Number) p2).intValue();
        // Drawing is skipped only when the low two bits of count equal 2 and composer.F() holds.
        // For example, count 1 or 3 always draws, while count 2 or 6 draws only if F() is false.
        if (((count & 3) != 2 || !composer.F())) {
            var background = PaintStyle.FILL;
            composer.d0(938937430);
            // The action is rebuilt when composer flags any of the eight values it captures, or
            // when the cache holds H.k_2.a.
            var needsRestart = (((composer.h(this.networkState) | composer.h(this.scope)) | composer.f(this.density)) | composer.h(this.context)) | composer.h(this.viewModel);
            needsRestart |= composer.f(this.onSubmit);
            needsRestart |= composer.f(this.onCancel);
            needsRestart |= composer.f(this.onConfirm);
            Object button = composer.H();
            if (needsRestart || button == H.k_2.a) {
                v7.w_2 scope = this.scope;
                l7.a_2 onCancel = this.onCancel;
                l7.a_2 onConfirm = this.onConfirm;
                button = new AvatarLoadAction(this.density, this.viewModel, this.context, onCancel, onConfirm, this.onSubmit, scope, this.networkState);
                composer.q0(button);
            }
            l7.a_2 action = (l7.a_2) button;
            composer.u(false);
            var modifier = androidx.compose.foundation.layout.d_2.c(S.j_2.b);
            Buttons.textButton("OK", background, action, modifier, false, composer, 0xc36);
        } else {
            composer.Y();
        }
        return Y6.p_2.a;
    }
}
