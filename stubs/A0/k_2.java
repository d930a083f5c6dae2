package A0;

/** Stand-in under the name that DispatchLambda's library case 1 writes for Compose's ImeAction (boxed value class); nothing in the app creates that case. Members used there only. */
public final class k_2 {
    public k_2(int value) {
    }
}
