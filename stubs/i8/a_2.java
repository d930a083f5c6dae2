package i8;

/** Stand-in under the name that DispatchLambda's library case 17 writes for what looks like Koin's Scope (c = get by class reference); nothing in the app creates that case. Members used there only. */
public class a_2 {
    public static Object c(a_2 scope, m7.d_2 clazz) {
        return null;
    }
}
