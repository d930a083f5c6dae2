package modifiers;

import androidx.compose.ui.Alignment;

/**
 * Thin class under the name that the decompiled AppUtils writes for Compose's Alignment constants.
 */
public final class Alignments {
    public static final BoxAlignment topStart = new BoxAlignment(Alignment.Companion.getTopStart());
    public static final BoxAlignment topCenter = new BoxAlignment(Alignment.Companion.getTopCenter());

    private Alignments() {
    }
}
