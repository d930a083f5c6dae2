package m7;

/** Thin class under the name that the decompiled code writes for Kotlin's Lambda base class (constructor takes the arity). */
public abstract class i_2 extends kotlin.jvm.internal.Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
