package s0;

/** Stand-in under the name that DispatchLambda's library case 19 writes for Compose's SemanticsConfiguration (k = merging descendants, l = clearing semantics); nothing in the app creates that case. Members used there only. */
public class i_2 {
    public boolean k;
    public boolean l;
}
