package Z6;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Thin class under the name that the decompiled code writes for CollectionsKt: i0 = listOf(elements). */
public final class m_2 {
    private m_2() {
    }

    public static List i0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
