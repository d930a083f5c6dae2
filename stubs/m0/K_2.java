package m0;

import androidx.compose.ui.node.a_2;

/** Stand-in under the name that DispatchLambda's library case 20 writes for Compose's LookaheadPassDelegate (C = layout delegate, p / q = previous / current place order, r = usage by parent, F = forEachChildAlignmentLinesOwner, a0 = mark subtree not placed); nothing in the app creates that case. Members used there only. */
public abstract class K_2 {
    public a_2.LayoutDelegate C;
    public int p;
    public int q;
    public E_2 r;

    public abstract void F(f_2 block);

    public abstract void a0();
}
