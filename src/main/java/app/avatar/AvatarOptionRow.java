/*
 * Builds the contents of a lazy horizontal row from a map of options: each map entry becomes one
 * lazy item, and one more item follows at the end. invoke receives the LazyListScope and copies
 * the map's entry set into a list so items can be addressed by index. It hands that list, the
 * color and the item callback to OptionSwatchList for each item's content. The last item is drawn
 * by OptionItems from the selected flag and the header action.
 */
package app.avatar;

import java.util.List;
import java.util.Map;
import l7.Action;
import l7.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import c3.CoroutineUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AvatarOptionRow implements Function1 {
    public final Object $items;
    public final long $color;
    public final boolean $selected;
    public final Action $header;
    public final Function1 $itemContent;

    public AvatarOptionRow(Map map, long l, Function1 function1, boolean bl, Action function0) {
        this.$items = map;
        this.$color = l;
        this.$itemContent = function1;
        this.$selected = bl;
        this.$header = function0;
    }

    @Override
    public final Object invoke(Object object) {
        LazyListScope lazyListScope = (LazyListScope) object;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        // Copying the entries into a list fixes their order for this pass, and the item count, the
        // accessor and the content lambda all read this same list. An empty map gives zero option
        // items, but the last item below is still added.
        List list = CollectionsKt.toList((Iterable) ((Map) this.$items).entrySet());
        lazyListScope.items(list.size(), null, new IndexedItemAccessor(0, list), (kotlin.jvm.functions.Function4) CoroutineUtils.composableLambda(-632812321, new OptionSwatchList(list, this.$color, (l7.c_2) this.$itemContent), true));
        ComposableLambda composableLambda = CoroutineUtils.composableLambda(-1149846287, new OptionItems(this.$selected, this.$header, 4), true);
        // Added after the map entries, so it comes last in the row.
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) composableLambda);
        return Unit.INSTANCE;
    }
}
