package primitives;

import androidx.compose.ui.text.TextRangeKt;

/**
 * Thin class under the name that the decompiled AppUtils writes for TextRange(start, end) (a
 * packed long).
 */
public final class TextRanges {
    private TextRanges() {
    }

    public static long of(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
