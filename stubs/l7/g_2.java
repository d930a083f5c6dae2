package l7;

import kotlin.jvm.functions.Function4;

/**
 * Thin interface under the name that the decompiled code writes for Kotlin's Function4; its
 * implementations write invoke as K(), which invoke hands on to.
 */
public interface g_2<P1,P2,P3,P4,R> extends Function4<P1,P2,P3,P4,R> {
    R K(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return K(p1, p2, p3, p4);
    }
}
