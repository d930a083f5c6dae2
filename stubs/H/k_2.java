package H;

/** Thin class under the name that the decompiled Compose code writes for Composer.Companion: a = Empty. */
public final class k_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private k_2() {
    }
}
