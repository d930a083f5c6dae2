package H;

/** Stand-in under the name that DispatchLambda's library case 28 writes for Compose's MutableIntState (b = intValue); nothing in the app creates that case. Members used there only. */
public interface k0_2 {
    int b();
}
