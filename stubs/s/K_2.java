package s;

/** Stand-in under the name that DispatchLambda's library case 26 writes for Compose's FocusablePinnableContainerNode; nothing in the app creates that case. Members used there only. */
public class K_2 {
}
