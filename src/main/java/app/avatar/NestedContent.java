/*
 * Calls EditorButtons.drawColorButton again with a stored color, selection flag, click action,
 * modifier and nested content once a Composer is supplied. It also stores a second mask,
 * $$default, which is passed through unchanged as the last argument. $$changed gets bit 0 set and
 * goes through SnapshotStateFactory.updateChangedFlags. The second invoke argument is unused.
 */
package app.avatar;

import androidx.compose.runtime.Composer;
import H.SnapshotStateFactory;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import l7.Action;
import l7.SuspendAction;
import app.storage.EditorButtons;

public final class NestedContent implements SuspendAction {
    public final long $color;
    public final boolean $selected;
    public final SuspendAction $content;
    public final Modifier $modifier;
    public final Action $onClick;
    public final int $$changed;
    public final int $$default;

    public NestedContent(long l, boolean bl, Action function0, Modifier modifier, SuspendAction function2, int n, int n2) {
        this.$color = l;
        this.$selected = bl;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$content = function2;
        this.$$changed = n;
        this.$$default = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = SnapshotStateFactory.updateChangedFlags(this.$$changed | 1);
        EditorButtons.drawColorButton(this.$color, this.$selected, this.$onClick, this.$modifier, this.$content, composer, n, this.$$default);
        return Unit.INSTANCE;
    }
}
