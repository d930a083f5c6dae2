package node;

import geometry.BoundsRect;

/**
 * Stand-in under the name that the decompiled AppUtils writes for Compose UI's NodeCoordinator
 * (internal to the library); only AppUtils' uncalled focus helpers use it. It is its
 * own root, and its bounds are zero.
 */
public class Coordinator {
    public androidx.compose.ui.node.a_2 layoutNode;

    public Coordinator findRoot() {
        return this;
    }

    public BoundsRect localBoundingBoxOf(Coordinator source, boolean clipBounds) {
        return BoundsRect.zero;
    }
}
