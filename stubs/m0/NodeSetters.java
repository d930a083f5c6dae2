package m0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/** Thin class under the readable name that the decompiled code writes for ComposeUiNode's companion constructor and setters. */
public final class NodeSetters {
    public static final NodeFactory constructor = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setCompositeLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final CompositeKeySetter setCompositeKeyHash = new CompositeKeySetter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private NodeSetters() {
    }
}
