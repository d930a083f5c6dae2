package l7;

import kotlin.jvm.functions.Function3;

/**
 * Thin interface under the name that the decompiled code writes for Kotlin's Function3; its
 * implementations write invoke as U(), which invoke hands on to.
 */
public interface f_2<P1,P2,P3,R> extends Function3<P1,P2,P3,R> {
    R U(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return U(p1, p2, p3);
    }
}
