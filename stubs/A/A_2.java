package A;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * Thin class under the second name that the decompiled Compose code writes for mutableStateOf (f). A packed colour
 * (long) is boxed as a Color (X.p_2), as the compiled code's state of Color holds it and its readers cast it.
 */
public final class A_2 {
    private A_2() {
    }

    public static H.m0_2 f(Object value, SnapshotMutationPolicy policy) {
        return H.z_2.H(value, policy);
    }

    public static H.m0_2 f(long color, SnapshotMutationPolicy policy) {
        return H.z_2.H(new X.p_2(color), policy);
    }
}
