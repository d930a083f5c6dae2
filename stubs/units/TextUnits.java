package units;

/**
 * Stand-in under the name that the decompiled AppUtils writes for the TextUnit helpers' table of
 * unit types, indexed by the packed unit bits.
 */
public final class TextUnits {
    public static final TextUnitType[] types = {TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em};

    private TextUnits() {
    }
}
