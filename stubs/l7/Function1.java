package l7;

/** Thin interface under the name that the decompiled code writes for Kotlin's Function1. */
public interface Function1<P1,R> extends kotlin.jvm.functions.Function1<P1,R> {
}
