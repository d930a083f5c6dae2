package l7;

import kotlin.jvm.functions.Function2;

/**
 * Thin interface under the name that the decompiled code writes for Kotlin's Function2; its
 * implementations write invoke as V(), which invoke hands on to.
 */
public interface e_2<P1,P2,R> extends SuspendAction<P1,P2,R> {
    R V(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return V(p1, p2);
    }
}
