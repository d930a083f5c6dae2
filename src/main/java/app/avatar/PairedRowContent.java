/*
 * Builds a lazy horizontal row with exactly two items, each drawn by OptionItems from one
 * flag-and-callback pair. invoke adds the first pair's item and then the second's, so their order
 * in the row follows the call order.
 */
package app.avatar;

import l7.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import c3.CoroutineUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PairedRowContent
implements Function1 {
    public final Function1 $firstContent;
    public final boolean $enabled1;
    public final Function1 $secondContent;
    public final boolean $enabled2;

    public PairedRowContent(boolean bl, Function1 function1, boolean bl2, Function1 function12) {
        this.$enabled1 = bl;
        this.$firstContent = function1;
        this.$enabled2 = bl2;
        this.$secondContent = function12;
    }

    @Override
    public final Object invoke(Object object) {
        LazyListScope lazyListScope = (LazyListScope)object;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        // The trailing 0 and 1 pick the OptionItems variant for each item. The first item pairs
        // enabled1 with firstContent, and the second pairs enabled2 with secondContent under its
        // own lambda key.
        ComposableLambda composableLambda = CoroutineUtils.composableLambda(352191060, new OptionItems(this.$enabled1, this.$firstContent, 0), true);
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) composableLambda);
        composableLambda = CoroutineUtils.composableLambda(150057597, new OptionItems(this.$enabled2, this.$secondContent, 1), true);
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) composableLambda);
        return Unit.INSTANCE;
    }
}
