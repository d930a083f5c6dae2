/*
 * Holds the arguments for one avatarTextLabel call so the label can be drawn again later. V
 * unpacks the composer and derives the changed flags from the stored layoutAttr with its lowest
 * bit set. It then forwards title, modifier, text style and the default mask unchanged.
 */
package app.avatar;

import app.ui.util.AppUtils;

public final class AvatarLabelContent implements l7.e_2 {
    public final int $layoutAttr;
    public final String $title;
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.compose.ui.graphics.ColorFilter $textStyle;
    public final int $default;

    public AvatarLabelContent(String title, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.ColorFilter textStyle, int layoutAttr, int defaultMask) {
        this.$title = title;
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$layoutAttr = layoutAttr;
        this.$default = defaultMask;
    }

    @Override
    public final Object V(Object param, Object param2) {
        var composer = H.y_2.of(param);
        ((Number) param2).intValue();
        // The value handed to H.z_2.R always has its lowest bit set, e.g. layoutAttr 6 becomes 7
        // while 7 stays 7.
        int changed = H.z_2.R($layoutAttr | 1);
        androidx.compose.ui.Modifier modifier2 = this.$modifier;
        var textStyle = this.$textStyle;
        AppUtils.avatarTextLabel(this.$title, modifier2, textStyle, composer, changed, $default);
        return Y6.p_2.a;
    }
}
