/*
 * Holds two flag-and-callback pairs and calls AvatarComponents.boolPair with them again when
 * invoked with a Composer. The second invoke argument is unused, and the stored change flags get
 * bit 0 set and pass through SnapshotStateFactory.updateChangedFlags before the call.
 */
package app.avatar;

import androidx.compose.runtime.Composer;
import H.SnapshotStateFactory;
import kotlin.Unit;
import l7.Function1;
import l7.SuspendAction;
import app.storage.AvatarComponents;

public final class BooleanPairContent implements SuspendAction {
    public final boolean $enabled1;
    public final Function1 $drawLines;
    public final Function1 $drawPath;
    public final boolean $enabled2;
    public final int $$changed;

    public BooleanPairContent(boolean bl, Function1 function1, boolean bl2, Function1 function12, int n) {
        this.$enabled1 = bl;
        this.$drawLines = function1;
        this.$enabled2 = bl2;
        this.$drawPath = function12;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = SnapshotStateFactory.updateChangedFlags(this.$$changed | 1);
        // Arguments keep boolPair's order: first flag, its callback, second flag, its callback.
        AvatarComponents.boolPair(this.$enabled1, this.$drawLines, this.$enabled2, this.$drawPath, composer, n);
        return Unit.INSTANCE;
    }
}
