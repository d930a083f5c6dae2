/*
 * Per-index callback passed to lazy list items. invoke reads the list element at the given index,
 * so an index outside the list throws, and returns null whatever the element is.
 */
package app.avatar;

import java.util.List;
import l7.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemAccessor extends Lambda
implements Function1 {
    public final int $variant;
    public final List $items;

    public IndexedItemAccessor(int n, List list) {
        super(1);
        this.$variant = n;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object object) {
        int index = ((Number) object).intValue();
        this.$items.get(index);
        return null;
    }
}
