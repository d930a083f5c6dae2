package y;

/** Stand-in under the name that DispatchLambda's library final else case writes for Compose's bring-into-view node (A0 = its layout coordinates); nothing in the app creates that case. Members used there only. */
public interface g_2 {
    m0.c0_2 A0();
}
