package layouts;

import androidx.compose.ui.layout.ContentScale;

/**
 * Thin class under the name that the decompiled AppUtils writes for ContentScale.Fit (Image's
 * default scale).
 */
public final class ContentScales {
    public static final ContentScale defaultScale = ContentScale.Companion.getFit();

    private ContentScales() {
    }
}
