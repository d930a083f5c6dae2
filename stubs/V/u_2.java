package V;

/** Stand-in under the name that DispatchLambda's library case 14 writes for Compose's FocusTargetNode (A0 = fetchFocusProperties); nothing in the app creates that case. Members used there only. */
public interface u_2 {
    Object A0();
}
