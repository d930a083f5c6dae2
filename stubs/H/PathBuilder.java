package H;

import java.util.List;

/**
 * Thin class under the readable name that the decompiled code writes for compose's vector
 * PathBuilder: the calls hand on to the real builder; addNode takes the two node kinds that code
 * writes (b0.PathPoint, a relative line; b0.PathCurve, an absolute curve); nodes is the built path.
 */
public final class PathBuilder {
    private final androidx.compose.ui.graphics.vector.PathBuilder real = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final List nodes = real.getNodes();

    public PathBuilder(int unused) {
    }

    public void moveTo(float x, float y) {
        real.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        real.lineTo(x, y);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void addNode(Object node) {
        if (node instanceof b0.PathPoint) {
            b0.PathPoint point = (b0.PathPoint) node;
            real.lineToRelative(point.dx, point.dy);
        } else {
            b0.PathCurve curve = (b0.PathCurve) node;
            real.curveTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
        }
    }

    public void close() {
        real.close();
    }
}
