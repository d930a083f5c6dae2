package w;

/** Stand-in under the name that DispatchLambda's library case 28 writes for Compose's LazyListItemProvider (c = itemCount); nothing in the app creates that case. Members used there only. */
public interface k_2 {
    int c();
}
