package arrays;

import kotlin.collections.ArraysKt;

/**
 * Thin class under the name that the decompiled AppUtils writes for Kotlin's Array.copyInto:
 * copyInto(destinationOffset, startIndex, endIndex, source, destination); copyIntoDefault is the
 * defaulted form (destinationOffset and startIndex 0, with the written mask).
 */
public final class ArrayCopies {
    private ArrayCopies() {
    }

    public static Object[] copyInto(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static Object[] copyIntoDefault(int destinationOffset, int endIndex, int mask, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, 0, endIndex);
    }
}
