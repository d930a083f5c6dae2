package m0;

/** Stand-in under the name that DispatchLambda's library case 21 writes for Compose's InnerNodeCoordinator; nothing in the app creates that case. Members used there only. */
public interface u_2 extends c0_2 {
}
