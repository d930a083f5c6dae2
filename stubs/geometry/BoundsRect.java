package geometry;

/**
 * Stand-in under the name that the decompiled AppUtils writes for Compose's Rect; only AppUtils'
 * uncalled getNodeSize uses it.
 */
public final class BoundsRect {
    public static final BoundsRect zero = new BoundsRect(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
