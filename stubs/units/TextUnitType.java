package units;

/**
 * Stand-in under the name that the decompiled AppUtils writes for Compose's TextUnitType (the
 * unit kept in bits 32..39 of a packed TextUnit).
 */
public enum TextUnitType {
    Unspecified,
    Sp,
    Em
}
