package modifiers;

import androidx.compose.ui.Alignment;

/**
 * Thin class under the name that the decompiled AppUtils writes for a Box's Alignment: holds the
 * library alignment, which BoxPolicies and the layout modifiers hand on.
 */
public final class BoxAlignment {
    public final Alignment alignment;

    public BoxAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxAlignment && alignment.equals(((BoxAlignment) other).alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
