package X;

/** Stand-in under the name that DispatchLambda's library case 22 writes for Compose's Canvas; nothing in the app creates that case. Members used there only. */
public interface n_2 {
}
