/*
 * Stores all arguments of AvatarComponents.colorPicker except the Composer: the option map, color,
 * selection flag, content callback and click action. It replays the call with the Composer passed
 * to invoke and ignores the second invoke argument. Before the call, bit 0 is set on the stored
 * change flags and the result is converted through SnapshotStateFactory.updateChangedFlags.
 */
package app.avatar;

import java.util.Map;
import androidx.compose.runtime.Composer;
import H.SnapshotStateFactory;
import kotlin.Unit;
import l7.Action;
import l7.Function1;
import l7.SuspendAction;
import app.storage.AvatarComponents;

public final class ColorPickerContent implements SuspendAction {
    public final Object $items;
    public final long $color;
    public final boolean $selected;
    public final Function1 $content;
    public final Action $onClick;
    public final int $$changed;

    public ColorPickerContent(Map map, long l, boolean bl, Function1 function1, Action function0, int n) {
        this.$items = map;
        this.$color = l;
        this.$selected = bl;
        this.$content = function1;
        this.$onClick = function0;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = SnapshotStateFactory.updateChangedFlags(this.$$changed | 1);
        AvatarComponents.colorPicker((Map) this.$items, this.$color, this.$selected, this.$content, this.$onClick, composer, n);
        return Unit.INSTANCE;
    }
}
