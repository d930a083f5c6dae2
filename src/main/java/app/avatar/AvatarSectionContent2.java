/*
 * Holds the arguments of one drawAvatar call so it can be replayed. V unpacks the composer and
 * derives flags from layoutAttr with its lowest bit forced on. It passes the view model, size,
 * enabled and selected flags and modifier through unchanged.
 */
package app.avatar;

import app.ui.util.AppUtils;

public final class AvatarSectionContent2 implements l7.e_2 {
    public final float $avatarSize;
    public final AvatarViewModel $viewModel;
    public final boolean $enabled;
    public final boolean $selected;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $layoutAttr;

    public AvatarSectionContent2(AvatarViewModel viewModel, float avatarSize, boolean enabled, boolean selected, androidx.compose.ui.Modifier modifier, int layoutAttr) {
        this.$viewModel = viewModel;
        this.$avatarSize = avatarSize;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$modifier = modifier;
        this.$layoutAttr = layoutAttr;
    }

    @Override
    public final Object V(Object param, Object param2) {
        var composer = H.y_2.of(param);
        ((Number) param2).intValue();
        // For example, layoutAttr 8 reaches H.z_2.R as 9, while an odd value passes as is.
        var changed = H.z_2.R($layoutAttr | 1);
        var selectedValue = $selected;
        var modifier = $modifier;
        AppUtils.drawAvatar($viewModel, $avatarSize, $enabled, selectedValue, modifier, composer, changed);
        return Y6.p_2.a;
    }
}
