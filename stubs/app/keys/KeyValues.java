package app.keys;

/**
 * Thin class under the name that the decompiled code writes for Compose's Key equality (two packed
 * key values are the same key when they are equal).
 */
public final class KeyValues {
    private KeyValues() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
