/*
 * Captures the arguments of AvatarComponents.boolContent so the call can be replayed later with a
 * Composer; invoke ignores its second argument, sets bit 0 of the captured change flags, converts
 * them through SnapshotStateFactory.updateChangedFlags and forwards everything.
 */
package app.avatar;

import androidx.compose.runtime.Composer;
import H.SnapshotStateFactory;
import kotlin.Unit;
import l7.Function1;
import l7.SuspendAction;
import app.storage.AvatarComponents;

public final class BoolContent implements SuspendAction {
    public final boolean $selected;
    public final Function1 $content;
    public final int $$changed;

    public BoolContent(int n, Function1 function1, boolean bl) {
        this.$selected = bl;
        this.$content = function1;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = SnapshotStateFactory.updateChangedFlags(this.$$changed | 1);
        AvatarComponents.boolContent(this.$selected, this.$content, composer, n);
        return Unit.INSTANCE;
    }
}
