package b0;

/** Thin class under the name that the decompiled code writes for PathFillType's values (NonZero = 0). */
public final class PathFillTypes {
    public static final int NonZero = 0;

    private PathFillTypes() {
    }
}
