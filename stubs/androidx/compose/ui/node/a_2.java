package androidx.compose.ui.node;

import node.NodeConstructor;

/**
 * Thin class under the obfuscated name that the decompiled AppUtils writes for LayoutNode: P is
 * LayoutNode's constructor; z/y (isPlaced / isAttached) hand on to the wrapped node. Called
 * members only. DispatchLambda's library cases 19-21 (nothing in the app creates them) also write G =
 * nodes (NodeChain), H_3 = layoutDelegate, r() = children, p() = placeOrder, F() =
 * onZSortedChildrenInvalidated, u() = invalidateLayer; p, F and u hand on to the wrapped node.
 */
public final class a_2 {
    public static final NodeConstructor P = new NodeConstructor(LayoutNode.Companion.getConstructor$ui_release());

    private final LayoutNode node;

    public a_2(LayoutNode node) {
        this.node = node;
    }

    public boolean z() {
        return node.isPlaced();
    }

    public boolean y() {
        return node.isAttached();
    }

    public NodeChain G;
    public LayoutDelegate H_3;
    private final I.i_2<a_2> children = new I.i_2<>();

    public I.i_2<a_2> r() {
        return children;
    }

    public int p() {
        return node.getPlaceOrder$ui_release();
    }

    public void F() {
        node.onZSortedChildrenInvalidated$ui_release();
    }

    public void u() {
        node.invalidateLayer$ui_release();
    }

    /** NodeChain: d = inner coordinator, f = tail node, g = head node. */
    public static final class NodeChain {
        public Object d;
        public Object f;
        public Object g;
    }

    /** LayoutNodeLayoutDelegate: a = its node, i / j = next child place order (lookahead / measure), n = measure pass delegate, o = lookahead pass delegate. */
    public static final class LayoutDelegate {
        public a_2 a;
        public int i;
        public int j;
        public m0.N_2 n;
        public m0.K_2 o;
    }
}
