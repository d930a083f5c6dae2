/*
 * Static attribute-id arrays for color items, font families, fonts and gradients. Each array lists
 * its ids in ascending order, as arrays passed to obtainStyledAttributes must be. An attribute's
 * position in its array is the index used to read it from the resulting TypedArray.
 */
package app.styleable;

public abstract class AttrIds {

    public static final int[] COLOR_ITEM_ATTRS;

    public static final int[] FONT_FAMILY_ATTRS;

    public static final int[] FONT_ATTRS;

    public static final int[] GRADIENT_ATTRS;

    public static final int[] GRADIENT_ITEM_ATTRS;

    static {
        // COLOR_ITEM_ATTRS and GRADIENT_ITEM_ATTRS both begin with the id 16843173.
        COLOR_ITEM_ATTRS = new int[]{16843173, 16843551, 16844359, 2130968622, 2130969186};
        FONT_FAMILY_ATTRS = new int[]{2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087};
        FONT_ATTRS = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969079, 2130969088, 2130969089,
                2130969090, 2130969766};
        GRADIENT_ATTRS = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        GRADIENT_ITEM_ATTRS = new int[]{16843173, 16844052};
    }
}
