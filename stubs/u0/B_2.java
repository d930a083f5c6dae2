package u0;

/** Stand-in under the name that DispatchLambda's library case 0 writes for Compose's TextRange (a = equals of two packed ranges); nothing in the app creates that case. Members used there only. */
public final class B_2 {
    public static boolean a(long first, long second) {
        return first == second;
    }
}
