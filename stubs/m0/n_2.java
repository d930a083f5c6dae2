package m0;

/** Stand-in under the name that DispatchLambda's library case 19 writes for Compose's DelegatingNode (x = first delegate); nothing in the app creates that case. Members used there only. */
public class n_2 extends S.l_2 {
    public S.l_2 x;
}
