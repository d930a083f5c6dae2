package app.avatar;

import androidx.compose.runtime.Composer;
import H.SnapshotStateFactory;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import l7.Action;
import l7.SuspendAction;
import app.storage.Buttons;

/**
 * Replays textButton with the label, style, click action, modifier, selection and flags captured
 * at construction.
 */
public final class StyleToggleContent implements SuspendAction {
    public final String $label;
    public final boolean $selected;
    public final Modifier $modifier;
    public final Action $onClick;
    public final int $$changed;
    public final PaintStyle $style;

    public StyleToggleContent(String string, PaintStyle paintStyle, Action function0, Modifier modifier, boolean bl, int n) {
        this.$label = string;
        this.$style = paintStyle;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$selected = bl;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Bit 0 is set on the captured flags before conversion. The other arguments pass through
        // unchanged, in textButton's parameter order.
        int n = SnapshotStateFactory.updateChangedFlags(this.$$changed | 1);
        Buttons.textButton(this.$label, this.$style, this.$onClick, this.$modifier, this.$selected, composer, n);
        return Unit.INSTANCE;
    }
}
