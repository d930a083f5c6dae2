package H;

/** Stand-in under the name that DispatchLambda's library case 6 writes for Compose's ControlledComposition (w = recordWriteOf); nothing in the app creates that case. Members used there only. */
public interface E_2 {
    void w(Object value);
}
