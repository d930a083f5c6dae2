package styleables;

/** Thin class under the name that the decompiled Material text view writes for R.styleable.MaterialTextAppearance. */
public final class LineHeightStyleable {
    public static final int[] LINE_HEIGHT_ATTRS = com.google.android.material.R.styleable.MaterialTextAppearance;

    private LineHeightStyleable() {
    }
}
