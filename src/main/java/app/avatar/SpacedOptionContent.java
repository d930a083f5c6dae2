/*
 * Replays AvatarComponents.spacedOptionContent with a stored list, label, grid callback and
 * spacing once invoke supplies a Composer. Two masks go with it: $$changed gets bit 0 set and goes
 * through SnapshotStateFactory.updateChangedFlags, while $$default is forwarded unchanged as the
 * last argument. The second invoke argument is unused.
 */
package app.avatar;

import java.util.List;
import androidx.compose.runtime.Composer;
import H.SnapshotStateFactory;
import kotlin.Unit;
import l7.Function1;
import l7.SuspendAction;
import app.storage.AvatarComponents;

public final class SpacedOptionContent implements SuspendAction {
    public final List $items;
    public final String $label;
    public final float $spacing;
    public final Function1 $drawGrid;
    public final int $$changed;
    public final int $$default;

    public SpacedOptionContent(List list, String string, Function1 function1, float f, int n, int n2) {
        this.$items = list;
        this.$label = string;
        this.$drawGrid = function1;
        this.$spacing = f;
        this.$$changed = n;
        this.$$default = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = SnapshotStateFactory.updateChangedFlags(this.$$changed | 1);
        AvatarComponents.spacedOptionContent(this.$items, this.$label, this.$drawGrid, this.$spacing, composer, n, this.$$default);
        return Unit.INSTANCE;
    }
}
