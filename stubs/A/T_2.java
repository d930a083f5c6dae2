package A;

/** Stand-in under the name that DispatchLambda's library case 3 writes for Compose's selection Handle; nothing in the app creates that case. Members used there only. */
public enum T_2 {
    Cursor, SelectionStart, SelectionEnd
}
