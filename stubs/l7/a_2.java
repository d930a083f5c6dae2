package l7;

import kotlin.jvm.functions.Function0;

/** Thin interface under the name that the decompiled code writes for Kotlin's Function0. */
public interface a_2<R> extends Action<R> {
}
