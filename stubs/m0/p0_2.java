package m0;

/** Stand-in under the name that DispatchLambda's library case 19 writes for Compose's SemanticsModifierNode (J = shouldClearDescendantSemantics, R = shouldMergeDescendantSemantics, F = applySemantics); nothing in the app creates that case. Members used there only. */
public interface p0_2 {
    boolean J();

    boolean R();

    void F(s0.i_2 configuration);
}
