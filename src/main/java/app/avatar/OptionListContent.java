/*
 * Holds the arguments of AvatarComponents.optionList (item list, label, text-color callback and
 * item click action) and replays the call with the Composer given to invoke. The second invoke
 * argument is ignored. The stored change flags are OR'd with 1 and passed through
 * SnapshotStateFactory.updateChangedFlags first.
 */
package app.avatar;

import java.util.List;
import androidx.compose.runtime.Composer;
import H.SnapshotStateFactory;
import kotlin.Unit;
import l7.Action;
import l7.Function1;
import l7.SuspendAction;
import app.storage.AvatarComponents;

public final class OptionListContent implements SuspendAction {
    public final List $items;
    public final String $label;
    public final Function1 $textColor;
    public final Action $onItemClick;
    public final int $$changed;

    public OptionListContent(List list, String string, Function1 function1, Action function0, int n) {
        this.$items = list;
        this.$label = string;
        this.$textColor = function1;
        this.$onItemClick = function0;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = SnapshotStateFactory.updateChangedFlags(this.$$changed | 1);
        AvatarComponents.optionList(this.$items, this.$label, this.$textColor, this.$onItemClick, composer, n);
        return Unit.INSTANCE;
    }
}
