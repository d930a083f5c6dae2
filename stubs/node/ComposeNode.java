package node;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Thin class under the name that the decompiled AppUtils writes for ComposeUiNode's companion.
 */
public final class ComposeNode {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private ComposeNode() {
    }
}
