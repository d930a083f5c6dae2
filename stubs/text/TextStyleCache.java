package text;

import app.fonts.FontResolver;

import layouts.DensityScale;

import typography.TextAppearance;

import units.Direction;

/**
 * Stand-in under the name that the decompiled AppUtils writes for Compose foundation's cached
 * text-style holder (internal to the library); only AppUtils' uncalled resolveCachedTextLayout
 * uses it. last is the shared single slot.
 */
public final class TextStyleCache {
    public static TextStyleCache last;

    public final Direction layoutDirection;
    public final TextAppearance paramStyle;
    public final DensityScale density;
    public final FontResolver fontFamilyResolver;

    public TextStyleCache(Direction layoutDirection, TextAppearance paramStyle, DensityScale density, FontResolver fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.paramStyle = paramStyle;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }
}
