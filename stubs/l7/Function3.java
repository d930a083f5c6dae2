package l7;

/** Thin interface under the name that the decompiled code writes for Kotlin's Function3. */
public interface Function3<P1,P2,P3,R> extends kotlin.jvm.functions.Function3<P1,P2,P3,R> {
}
