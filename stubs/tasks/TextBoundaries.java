package tasks;

import androidx.compose.foundation.text.StringHelpers_androidKt;

/**
 * Thin class under the name that the decompiled AppUtils writes for Compose foundation's word
 * break helpers.
 */
public final class TextBoundaries {
    private TextBoundaries() {
    }

    public static int following(String text, int offset) {
        return StringHelpers_androidKt.findFollowingBreak(text, offset);
    }

    public static int preceding(String text, int offset) {
        return StringHelpers_androidKt.findPrecedingBreak(text, offset);
    }
}
