/*
 * Wraps ComposeUiNode's companion constructor and setters, once at class load, in pass-through
 * Function wrappers.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Thin class under the name that the decompiled AppUtils writes for ComposeUiNode's constructor
 * and setters.
 */
public final class NodeSetters {
    public static final NodeConstructor constructor = new NodeConstructor(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter setMeasurePolicy = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setLocalMap = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setCompositeKeyHash = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = new NodeSetter(ComposeUiNode.Companion.getSetModifier());

    private NodeSetters() {
    }
}
