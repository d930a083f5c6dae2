package W;

/** Stand-in under the name that DispatchLambda's library cases 3 and the final else write for Compose's Rect (a() = center, a packed Offset); nothing in the app creates those cases. Members used there only. */
public final class d_2 {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public d_2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public long a() {
        return f0.c_2.c((left + right) / 2, (top + bottom) / 2);
    }
}
