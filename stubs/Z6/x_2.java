package Z6;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Thin class under the name that the decompiled code writes for MapsKt: w0 = mapOf(pairs) (keeps the order). */
public final class x_2 {
    private x_2() {
    }

    public static Map w0(Y6.g_2[] pairs) {
        Pair[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(converted);
    }
}
