package E1;

import java.util.Comparator;

/** Thin stand-in under the name that the decompiled code writes for DiffUtil's snake order (a): by old position, then new position. */
public final class p_2 {
    public static final Comparator<o> a = (first, second) -> {
        int byX = first.a - second.a;
        return byX == 0 ? first.b - second.b : byX;
    };

    private p_2() {
    }
}
