package geometry;

/**
 * Stand-in under the name that the decompiled AppUtils writes for Compose's Rect; only AppUtils'
 * uncalled getNodeSize uses it.
 */
public final class BoundsRect {
    public static final BoundsRect zero = new BoundsRect();
}
