package m0;

import androidx.compose.ui.node.a_2;

/** Stand-in under the name that DispatchLambda's library case 21 writes for Compose's MeasurePassDelegate (F = layout delegate, p / q = previous / current place order, t = usage by parent, F() = forEachChildAlignmentLinesOwner, a0 = mark subtree not placed); nothing in the app creates that case. Members used there only. */
public abstract class N_2 {
    public a_2.LayoutDelegate F;
    public int p;
    public int q;
    public E_2 t;

    public abstract void F(f_2 block);

    public abstract void a0();
}
