/*
 * Captures the arguments of EditorButtons.drawEditorButton (selection flag, label, click action
 * and icon lambda) and replays the call with the Composer passed to invoke. The second invoke
 * argument is ignored. The stored change flags get bit 0 set and go through
 * SnapshotStateFactory.updateChangedFlags before being passed on.
 */
package app.avatar;

import androidx.compose.runtime.Composer;
import H.SnapshotStateFactory;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import l7.Action;
import l7.SuspendAction;
import app.storage.EditorButtons;

public final class LabeledButtonContent implements SuspendAction {
    public final ComposableLambda $icon;
    public final boolean $selected;
    public final String $label;
    public final int $$changed;
    public final Action $onClick;

    public LabeledButtonContent(boolean bl, String string, Action function0, ComposableLambda composableLambda, int n) {
        this.$selected = bl;
        this.$label = string;
        this.$onClick = function0;
        this.$icon = composableLambda;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = SnapshotStateFactory.updateChangedFlags(this.$$changed | 1);
        EditorButtons.drawEditorButton(this.$selected, this.$label, this.$onClick, this.$icon, composer, n);
        return Unit.INSTANCE;
    }
}
