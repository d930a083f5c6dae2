/*
 * Stores the index, label, ToggleState, click action and modifier for
 * AvatarComponents.toggleOption, and replays that call with the Composer passed to invoke. The
 * second invoke argument is ignored. The constructor's last int is the change flags, which are
 * OR'd with 1 and converted by SnapshotStateFactory.updateChangedFlags before the call.
 */
package app.avatar;

import androidx.compose.runtime.Composer;
import H.SnapshotStateFactory;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import l7.Action;
import l7.SuspendAction;
import app.storage.AvatarComponents;

public final class ToggleOptionContent implements SuspendAction {
    public final int $index;
    public final String $label;
    public final ToggleState $state;
    public final Action $onClick;
    public final Modifier $modifier;
    public final int $$changed;

    public ToggleOptionContent(int n, String string, ToggleState toggleState, Action function0, Modifier modifier, int n2) {
        this.$index = n;
        this.$label = string;
        this.$state = toggleState;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$$changed = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = SnapshotStateFactory.updateChangedFlags(this.$$changed | 1);
        AvatarComponents.toggleOption(this.$index, this.$label, this.$state, this.$onClick, this.$modifier, composer, n);
        return Unit.INSTANCE;
    }
}
