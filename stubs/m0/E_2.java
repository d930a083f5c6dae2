package m0;

/** Stand-in under the name that DispatchLambda's library cases 20 and 21 write for Compose's LayoutNode.UsageByParent; nothing in the app creates those cases. Members used there only. */
public enum E_2 {
    InLayoutBlock, NotUsed
}
