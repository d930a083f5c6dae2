package m0;

/** Stand-in under the name that DispatchLambda's library case 19 writes for Compose's TailModifierNode (a Modifier.Node); nothing in the app creates that case. Members used there only. */
public class q0_2 extends S.l_2 {
}
