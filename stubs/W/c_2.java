package W;

/**
 * Stand-in under the name that DispatchLambda's library cases 3 and the final else write for
 * Compose's Offset (a packed long: x high, y low; boxed value a): b = Zero, d = Unspecified,
 * c() / d() = x / y; nothing in the app creates those cases. Members used there only.
 */
public final class c_2 {
    public static final long b = 0L;
    public static final long d = 0x7fc000007fc00000L;

    public final long a;

    public c_2(long a) {
        this.a = a;
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float d(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
