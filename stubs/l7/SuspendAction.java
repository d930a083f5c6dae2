package l7;

/** Thin interface under the name that the decompiled code writes for Kotlin's Function2. */
public interface SuspendAction<P1,P2,R> extends kotlin.jvm.functions.Function2<P1,P2,R> {
}
