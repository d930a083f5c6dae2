package modifiers;

/**
 * Stand-in under the name that the decompiled AppUtils writes for Compose UI's Modifier.Node,
 * whose fields are internal to the library; only AppUtils' uncalled focus-search helpers use it.
 */
public class ModifierNode {
    public boolean isAttached;
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;
}
