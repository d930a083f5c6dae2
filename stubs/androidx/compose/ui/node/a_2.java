package androidx.compose.ui.node;

import node.NodeConstructor;

/**
 * Thin class under the obfuscated name that the decompiled AppUtils writes for LayoutNode: P is
 * LayoutNode's constructor; z/y (isPlaced / isAttached) hand on to the wrapped node. Called
 * members only.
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
}
