package n0;

import kotlin.jvm.functions.Function0;

/** Stand-in under the name that DispatchLambda's library case 23 writes for Compose's ScrollObservationScope (j = semantics node id, l / m = old horizontal / vertical value, n / o = horizontal / vertical axis); nothing in the app creates that case. Members used there only. */
public class s0_2 {
    public int j;
    public Float l;
    public Float m;
    public ScrollAxisRange n;
    public ScrollAxisRange o;

    /** ScrollAxisRange: a = value, b = maxValue. */
    public static class ScrollAxisRange {
        public Function0<?> a;
        public Function0<?> b;
    }
}
