package app.util.sort;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Thin class under the name that the decompiled AppUtils writes for Kotlin's compareBy(selectors):
 * compares by each selector's value in turn.
 */
public final class ChainedComparator implements Comparator<Object> {
    private final Comparator<Object> comparator;

    public ChainedComparator(Function1... selectors) {
        this.comparator = ComparisonsKt.compareBy(selectors);
    }

    @Override
    public int compare(Object first, Object second) {
        return comparator.compare(first, second);
    }
}
