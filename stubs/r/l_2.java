package r;

/** Stand-in under the name that DispatchLambda's library case 3 writes for Kotlin's coerceIn(Float, Float, Float) as R8 placed it (k); nothing in the app creates that case. Members used there only. */
public final class l_2 {
    private l_2() {
    }

    public static float k(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
