package app.avatar;

import app.ui.util.AppUtils;

/**
 * Calls avatarTextLabel again with the stored arguments.
 */
public final class AvatarLabelContent implements l7.e_2 {
    public final int $layoutAttr;
    public final String $title;
    public final S.m_2 $modifier;
    public final X.q_2 $textStyle;
    public final int $default;

    public AvatarLabelContent(String title, S.m_2 modifier, X.q_2 textStyle, int layoutAttr, int defaultMask) {
        this.$title = title;
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$layoutAttr = layoutAttr;
        this.$default = defaultMask;
    }

    @Override
    public final Object V(Object param, Object param2) {
        var composer = (H.y_2) param;
        ((Number) param2).intValue();
        // The flags passed on come from the stored layoutAttr with its lowest bit set, not from
        // the int given to V.
        int changed = H.z_2.R($layoutAttr | 1);
        S.m_2 modifier2 = this.$modifier;
        var textStyle = this.$textStyle;
        AppUtils.avatarTextLabel(this.$title, modifier2, textStyle, composer, changed, $default);
        return Y6.p_2.a;
    }
}
