/*
 * Row-scoped composable content that draws the button label text at size 16 with medium font
 * weight through F.q0_2.b. type only changes the receiver name that the null check reports,
 * $this$Button for 0 and $this$OutlinedButton for any other value; both branches draw the same
 * text.
 */
package app.avatar;

public final class ButtonContent implements l7.f_2 {
    public final String text;
    /**
     * 0 selects the Button branch; every other value goes to the default branch.
     */
    public final int type;

    public ButtonContent(String label, int type) {
        this.type = type;
        this.text = label;
    }

    @Override
    public final Object U(Object scope, Object composerArg, Object flagsArg) {
        switch (type) {
            default: {
                androidx.compose.foundation.layout.RowScope s = (androidx.compose.foundation.layout.RowScope) scope;
                H.y_2 composer = H.y_2.of(composerArg);
                int flags = ((Number) flagsArg).intValue();
                m7.h.f(s, "$this$OutlinedButton");
                // flags & 17 equals 16 only when bit 0 is clear and bit 4 is set, so 16 or 48
                // qualify but 17 does not; if composer.F() is also true, composer.Y() skips and
                // nothing is drawn.
                if ((flags & 17) == 16 && composer.F()) {
                    composer.Y();
                    break;
                }
                androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                // a.a_2.P converts 16 into the long font size value that F.q0_2.b takes.
                long fontSize = a.a_2.P(16);
                F.q0_2.b(text, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                break;
            }
            // Draws exactly as the default branch does; only the name in the null check differs.
            case 0: {
                androidx.compose.foundation.layout.RowScope s = (androidx.compose.foundation.layout.RowScope) scope;
                H.y_2 composer = H.y_2.of(composerArg);
                int flags = ((Number) flagsArg).intValue();
                m7.h.f(s, "$this$Button");
                if ((flags & 17) == 16 && composer.F()) {
                    composer.Y();
                    break;
                }
                androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                long fontSize = a.a_2.P(16);
                F.q0_2.b(text, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                break;
            }
        }
        return Y6.p_2.a;
    }
}
