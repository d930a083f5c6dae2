package units;

/**
 * Stand-in under the name that the decompiled AppUtils writes for Compose's LayoutDirection; only
 * AppUtils' uncalled resolveCachedTextLayout uses it.
 */
public enum Direction {
    Ltr,
    Rtl
}
