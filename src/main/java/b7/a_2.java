/*
 * Orders two values by an array of selector functions, comparing what each selector returns for
 * them in turn.
 */
package b7;

import java.util.Comparator;

import l7.c_2;

public final class a_2 implements Comparator {

    public final c_2[] j;

    public a_2(c_2[] j) {
        this.j = j;
    }

    @Override
    public final int compare(Object left, Object right) {
        c_2[] j = this.j;
        // With no selectors, or when every selector gives equal results, compare returns 0.
        int result = 0;
        // The first selector that tells the values apart decides the order
        for (c_2 selector : j) {
            int diff = a.a_2.o((Comparable) selector.g0(left), (Comparable) selector.g0(right));
            if (diff != 0) {
                result = diff;
                break;
            }
        }
        return result;
    }
}
