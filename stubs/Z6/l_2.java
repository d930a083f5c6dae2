package Z6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Thin class under the name that the decompiled code writes for CollectionsKt (called members
 * only): A0 = toMutableList, u0 = last, q0 = lastOrNull, x0 = reversed, t0 = joinToString with only
 * the separator given (the other arguments at their defaults).
 */
public final class l_2 {
    private l_2() {
    }

    public static ArrayList A0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    public static Object u0(List list) {
        return CollectionsKt.last(list);
    }

    public static Object q0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List x0(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    public static String t0(Iterable iterable, CharSequence separator, Object prefix, Object postfix, Object transform, int defaults) {
        return CollectionsKt.joinToString(iterable, separator, "", "", -1, "...", null);
    }
}
