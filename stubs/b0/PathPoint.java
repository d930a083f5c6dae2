package b0;

/** Thin class under the name that the decompiled code writes for a relative line path node (dx, dy); see H.PathBuilder. */
public final class PathPoint {
    public final float dx;
    public final float dy;

    public PathPoint(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
