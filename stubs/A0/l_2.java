package A0;

/** Stand-in under the name that DispatchLambda's library case 1 writes for Compose's ImeOptions (e = imeAction); nothing in the app creates that case. Members used there only. */
public class l_2 {
    public int e;
}
