/*
 * Fills a lazy horizontal row with a leading clear item followed by one item per list element.
 * invoke takes the LazyListScope and adds a ClearItemRow built from the label and the click
 * action. It then registers the list's elements, with an IndexedItemAccessor for per-index lookups
 * and OptionItemList for each element's content. The leading item and the per-element content get
 * the same label.
 */
package app.avatar;

import java.util.List;
import l7.Action;
import l7.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import c3.CoroutineUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NamedListRow implements Function1 {
    public final List $items;
    public final String $label;
    public final Action $onClick;
    public final Function1 $itemContent;

    public NamedListRow(List list, String string, Action function0, Function1 function1) {
        this.$items = list;
        this.$label = string;
        this.$onClick = function0;
        this.$itemContent = function1;
    }

    @Override
    public final Object invoke(Object object) {
        LazyListScope lazyListScope = (LazyListScope) object;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        // Items are added in call order, so the ClearItemRow comes first, and an empty list still
        // leaves that one item in the row.
        Action function0 = this.$onClick;
        String string = this.$label;
        ComposableLambda composableLambda = CoroutineUtils.composableLambda(450050216, new ClearItemRow(string, (l7.a_2) function0), true);
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) composableLambda);
        List list = this.$items;
        int n = list.size();
        IndexedItemAccessor indexedItemAccessor = new IndexedItemAccessor(3, list);
        OptionItemList optionItemList = new OptionItemList(list, string, (l7.c_2) this.$itemContent, 1);
        lazyListScope.items(n, null, indexedItemAccessor, (kotlin.jvm.functions.Function4) CoroutineUtils.composableLambda(-632812321, optionItemList, true));
        return Unit.INSTANCE;
    }
}
