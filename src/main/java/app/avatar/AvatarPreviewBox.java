/*
 * Draws the avatar preview inside a constraints-aware box and overlays three controls on it: a
 * share button and two colour buttons showing the view model's background and shirt colours. U
 * sizes the avatar from the box limits. For each button it then takes a cached action from the
 * composer, or builds a new one (ShareAvatarAction, or ColorSelectAction with selector 4 or 5) and
 * stores it back. The colour buttons share the bottomStart anchor and are offset from it by
 * amounts derived from the avatar size.
 */
package app.avatar;

import H.g0_2;
import app.storage.EditorButtons;
import app.ui.util.AppUtils;

import android.content.Context;

public final class AvatarPreviewBox implements l7.f_2 {
    public final AvatarViewModel $viewModel;
    public final G0.b_2 $density;
    public final y6.a_2 $networkState;
    public final Context $context;
    public final g0_2 $onSelect;
    public final g0_2 $onRandomize;
    public final v7.w_2 $scope;
    public final g0_2 $onSave;

    public AvatarPreviewBox(AvatarViewModel viewModel, v7.w_2 scope, G0.b_2 density, y6.a_2 networkState, Context context, g0_2 onSelect, g0_2 onRandomize, g0_2 onSave) {
        this.$viewModel = viewModel;
        this.$scope = scope;
        this.$density = density;
        this.$networkState = networkState;
        this.$context = context;
        this.$onSelect = onSelect;
        this.$onRandomize = onRandomize;
        this.$onSave = onSave;
    }

    @Override
    public final Object U(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.c_2 constraintsScope = androidx.compose.foundation.layout.c_2.of(scopeArg);
        H.y_2 composer = H.y_2.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        m7.h.f(constraintsScope, "$this$BoxWithConstraints");
        // Drawing is skipped, with only composer.Y() run, when bits 0x13 of the adjusted flags
        // equal 18 and composer.F() holds. For example, changed 18 stays 18 because 18 & 6 is
        // non-zero, while changed 0 becomes 4 or 2 and always draws.
        if ((((changed & 6) == 0 ? changed | (composer.f(constraintsScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.F()) {
            composer.Y();
        } else {
            long maxWidth = constraintsScope.b;
            boolean hasBoundedWidth = G0.a_2.d(maxWidth);
            G0.b_2 density = this.$density;
            float widthValue = hasBoundedWidth ? density.f0(G0.a_2.h(maxWidth)) : Float.POSITIVE_INFINITY;
            // The height is reduced by 10 before capping. An unknown height stays infinite here
            // and is then capped to 250.
            float finalAvatarSize = (G0.a_2.c(maxWidth) ? density.f0(G0.a_2.g(maxWidth)) : Float.POSITIVE_INFINITY) - 10;
            G0.d_2 maxAvatarSize = new G0.d_2(widthValue);
            G0.d_2 maxHeight = new G0.d_2(finalAvatarSize);
            G0.d_2 limit = new G0.d_2(250);
            if (maxHeight.compareTo(limit) > 0) {
                maxHeight = limit;
            }
            // The avatar side is the smaller of width and capped height. Width 300 with height 400
            // gives 390, capped to 250, so the side is 250; width 200 with height 180 gives 170.
            // With neither dimension known, both are infinite and the cap yields 250.
            G0.d_2 avatarSizeDp = maxAvatarSize.compareTo(maxHeight) <= 0 ? maxAvatarSize : maxHeight;
            float avatarSize = avatarSizeDp.j;
            AppUtils.drawAvatar(this.$viewModel, avatarSize, false, false, null, composer, 0x8);
            composer.d0(0x3eed2b86);
            // The share action is rebuilt when composer flags any of the five values it captures,
            // or when the cache holds H.k_2.a.
            boolean flag = composer.h(this.$scope) | composer.f(this.$density) | composer.h(this.$networkState) | composer.h(this.$context);
            flag |= composer.h(this.$viewModel);
            Object shareAction = composer.H();
            Object empty = H.k_2.a;
            if (flag || shareAction == empty) {
                shareAction = new ShareAvatarAction(this.$scope, this.$density, this.$networkState, this.$context, this.$viewModel);
                composer.q0(shareAction);
            }
            l7.a_2 onShare = (l7.a_2) shareAction;
            composer.u(false);
            androidx.compose.ui.Modifier rowModifier = constraintsScope.a(S.a_2.k);
            float padding = 16;
            F.q_2.b(onShare, androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.d(rowModifier, padding), 40),
                    false, null, null, ShareIconLambdas.shareIconLambda, composer, 0x30000, 0x1c);
            long backgroundColor = ((X.p_2) this.$viewModel.backgroundColor.getValue()).a;
            composer.d0(1054699764);
            flag = composer.h(this.$viewModel);
            Object backgroundAction = composer.H();
            if (flag || backgroundAction == empty) {
                // Selector 4 is the only argument that differs from the shirt button's action.
                ColorSelectAction action = new ColorSelectAction(this.$viewModel, this.$onSelect, this.$onRandomize, this.$onSave, 4);
                composer.q0(action);
                backgroundAction = action;
            }
            l7.a_2 faceAction = (l7.a_2) backgroundAction;
            composer.u(false);
            androidx.compose.ui.Alignment bottomStart = S.a_2.l;
            androidx.compose.ui.Modifier facePadding = androidx.compose.foundation.layout.a_2.d(constraintsScope.a(bottomStart), padding);
            // For avatarSize 250 the radius is 125, giving an offset of about (88.4, -88.4).
            double dpValue = avatarSize / 2.0;
            // Shifts the button by radius / sqrt(2) on both axes
            EditorButtons.drawColorButton(backgroundColor, false, faceAction,
                    androidx.compose.foundation.layout.a_2.b(facePadding, (float) Math.sqrt(Math.pow(dpValue, 2.0) / 2.0),
                    -(float) Math.sqrt(Math.pow(dpValue, 2) / 2.0)), null, composer, 0x30, 0x10);
            long shirtColor = ((X.p_2) this.$viewModel.shirtColor.getValue()).a;
            composer.d0(1054726218);
            boolean hairFlag = composer.h(this.$viewModel);
            Object shirtAction = composer.H();
            if (hairFlag || shirtAction == empty) {
                ColorSelectAction action = new ColorSelectAction(this.$viewModel, this.$onSelect, this.$onRandomize, this.$onSave, 5);
                composer.q0(action);
                shirtAction = action;
            }
            l7.a_2 skinAction = (l7.a_2) shirtAction;
            composer.u(false);
            // Uses the same anchor and padding as the background button but moves only vertically,
            // by half the avatar size (125 for a 250 avatar).
            EditorButtons.drawColorButton(shirtColor, false, skinAction,
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.d(constraintsScope.a(bottomStart), padding), 0,
                    avatarSize / 2), null, composer, 0x30, 0x10);
        }
        return Y6.p_2.a;
    }
}
