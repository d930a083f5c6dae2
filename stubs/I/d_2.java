package I;

/** Stand-in under the name that DispatchLambda's library case 6 writes for Compose's IdentityArraySet (j = size, k = values); nothing in the app creates that case. Members used there only. */
public class d_2<T> {
    public int j;
    public Object[] k;
}
