/*
 * Replays AvatarComponents.toggleWrapper with a stored selection flag, modifier and icon lambda
 * once a Composer is supplied to invoke. Only the first invoke argument is used. The stored change
 * flags get bit 0 set and pass through SnapshotStateFactory.updateChangedFlags before the call.
 */
package app.avatar;

import androidx.compose.runtime.Composer;
import H.SnapshotStateFactory;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import l7.SuspendAction;
import app.storage.AvatarComponents;

public final class ToggleWrapperContent implements SuspendAction {
    public final ComposableLambda $icon;
    public final boolean $selected;
    public final Modifier $modifier;
    public final int $$changed;

    public ToggleWrapperContent(boolean bl, Modifier modifier, ComposableLambda composableLambda, int n) {
        this.$selected = bl;
        this.$modifier = modifier;
        this.$icon = composableLambda;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = SnapshotStateFactory.updateChangedFlags(this.$$changed | 1);
        AvatarComponents.toggleWrapper(this.$selected, this.$modifier, this.$icon, composer, n);
        return Unit.INSTANCE;
    }
}
