package G0;

/** Stand-in under the name that DispatchLambda's library case 3 writes for Compose's IntSize (boxed; a = packed width and height); nothing in the app creates that case. Members used there only. */
public final class h {
    public long a;
}
