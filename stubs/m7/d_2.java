package m7;

/** Stand-in under the name that DispatchLambda's library case 17 writes for Kotlin's ClassReference (a KClass); nothing in the app creates that case. Members used there only. */
public class d_2 {
}
