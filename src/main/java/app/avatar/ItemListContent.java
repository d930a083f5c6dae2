/*
 * Replays AvatarComponents.itemList with a stored list, label and content callback once invoke
 * supplies a Composer. The second invoke argument is unused. The stored change flags are OR'd with
 * 1 and passed through SnapshotStateFactory.updateChangedFlags before the call.
 */
package app.avatar;

import java.util.List;
import androidx.compose.runtime.Composer;
import H.SnapshotStateFactory;
import kotlin.Unit;
import l7.Function1;
import l7.SuspendAction;
import app.storage.AvatarComponents;

public final class ItemListContent implements SuspendAction {
    public final List $items;
    public final String $label;
    public final Function1 $content;
    public final int $$changed;

    public ItemListContent(List list, String string, Function1 function1, int n) {
        this.$items = list;
        this.$label = string;
        this.$content = function1;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = SnapshotStateFactory.updateChangedFlags(this.$$changed | 1);
        AvatarComponents.itemList(this.$items, this.$label, this.$content, composer, n);
        return Unit.INSTANCE;
    }
}
