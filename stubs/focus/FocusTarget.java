package focus;

import modifiers.ModifierNode;

import node.Coordinator;

/**
 * Stand-in under the name that the decompiled AppUtils writes for Compose UI's FocusTargetNode
 * (its fields are internal to the library); only AppUtils' uncalled focus-search helpers use it.
 */
public class FocusTarget extends ModifierNode {
    public FocusStatus focusState = FocusStatus.Inactive;
    public ModifierNode node = this;
    public Coordinator coordinator;
}
