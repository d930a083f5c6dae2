package U;

/** Stand-in under the name that DispatchLambda's library case 13 writes for Compose's CacheDrawScope; nothing in the app creates that case. Members used there only. */
public class c_2 {
}
