package node;

import modifiers.ModifierNode;

/**
 * Stand-in under the name that the decompiled AppUtils writes for Compose UI's DelegatingNode
 * (its delegate chain is internal to the library); only AppUtils' uncalled focus-search helpers
 * use it.
 */
public class DelegateNode extends ModifierNode {
    public ModifierNode delegate;
}
