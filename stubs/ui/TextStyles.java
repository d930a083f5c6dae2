package ui;

import typography.TextAppearance;

import units.Direction;

/**
 * Stand-in under the name that the decompiled AppUtils writes for Compose's
 * TextStyle.resolveDefaults; only AppUtils' uncalled resolveCachedTextLayout uses it. The stand-in
 * style carries no attributes to resolve, so it is returned as given.
 */
public final class TextStyles {
    private TextStyles() {
    }

    public static TextAppearance resolveDefaults(TextAppearance style, Direction direction) {
        return style;
    }
}
