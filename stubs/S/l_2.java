package S;

/** Stand-in under the name that DispatchLambda's library case 19 writes for Compose's Modifier.Node (l = kind set, m = aggregate child kind set, n = next node in the chain, o = next delegate); nothing in the app creates that case. Members used there only. */
public class l_2 {
    public int l;
    public int m;
    public l_2 n;
    public l_2 o;
}
