package l7;

import kotlin.jvm.functions.Function1;

/**
 * Thin interface under the name that the decompiled code writes for Kotlin's Function1; its
 * implementations write invoke as g0(), which invoke hands on to.
 */
public interface c_2<P1,R> extends l7.Function1<P1,R> {
    R g0(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return g0(p1);
    }
}
