package l7;

/** Thin interface under the name that the decompiled code writes for Kotlin's Function0. */
public interface Action<R> extends kotlin.jvm.functions.Function0<R> {
}
