package node;

import collections.NodeVector;

import modifiers.ModifierNode;

/**
 * Stand-in under the name that the decompiled AppUtils writes for Compose UI's node-traversal
 * helpers (internal to the library); only AppUtils' uncalled focus-search helpers use it.
 * addChildren pushes the node's child chain; pop takes the last saved branch, or null.
 */
public final class NodeTraversal {
    private NodeTraversal() {
    }

    public static void addChildren(NodeVector stack, ModifierNode node) {
        for (ModifierNode child = node.child; child != null; child = child.child) {
            stack.add(child);
        }
    }

    public static ModifierNode pop(NodeVector branches) {
        if (branches == null || !branches.isNotEmpty()) {
            return null;
        }
        return (ModifierNode) branches.removeAt(branches.size - 1);
    }
}
