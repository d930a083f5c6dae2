package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Thin class under the name that the decompiled code writes for Kotlin's List.last().
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object getLast(List list) {
        return CollectionsKt.last(list);
    }
}
