package layouts;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in under the name that the decompiled AppUtils writes for an older Compose's default
 * intermediate measure policy; Compose 1.6.0 has none and never invokes it (see
 * SubcomposeState.setIntermediateMeasurePolicy).
 */
public final class IntermediatePolicies {
    public static final Function2 defaultPolicy = (scope, constraints) -> {
        throw new UnsupportedOperationException("no intermediate measure policy in this Compose version");
    };

    private IntermediatePolicies() {
    }
}
