/*
 * Fills a lazy horizontal row with one item per list element, each drawn by OptionItemsBlock from
 * the label, the item callback and a spacing value. invoke reads the list size once and passes an
 * IndexedItemAccessor over the same list for per-index lookups. All elements are registered in a
 * single items call, and an empty list adds no items.
 */
package app.avatar;

import java.util.List;
import l7.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import c3.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SpacedListRow implements Function1 {
    public final List $items;
    public final String $label;
    public final Function1 $itemContent;
    public final float $spacing;

    public SpacedListRow(List list, String string, Function1 function1, float f) {
        this.$items = list;
        this.$label = string;
        this.$itemContent = function1;
        this.$spacing = f;
    }

    @Override
    public final Object invoke(Object object) {
        LazyListScope lazyListScope = (LazyListScope) object;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        List list = this.$items;
        int n = list.size();
        IndexedItemAccessor indexedItemAccessor = new IndexedItemAccessor(2, list);
        OptionItemsBlock optionItemsBlock = new OptionItemsBlock(list, this.$label, (l7.c_2) this.$itemContent, this.$spacing);
        lazyListScope.items(n, null, indexedItemAccessor, (kotlin.jvm.functions.Function4) CoroutineUtils.composableLambda(-632812321, optionItemsBlock, true));
        return Unit.INSTANCE;
    }
}
