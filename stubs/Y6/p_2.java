package Y6;

/** Thin class under the name that the decompiled code writes for kotlin.Unit: {@code a} is Unit.INSTANCE. */
public final class p_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private p_2() {
    }
}
