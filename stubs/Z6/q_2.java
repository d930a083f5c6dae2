package Z6;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Thin class under the name that the decompiled code writes for CollectionsKt: m0 = sortWith. */
public final class q_2 {
    private q_2() {
    }

    public static void m0(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
