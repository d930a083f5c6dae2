package Y6;

/**
 * Thin class under the name that the decompiled code writes for kotlin.Pair where the pairs only
 * feed Z6.x_2.w0 (mapOf); toPair() gives the real Pair.
 */
public final class g_2 {
    public final Object a;
    public final Object b;

    public g_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(a, b);
    }
}
