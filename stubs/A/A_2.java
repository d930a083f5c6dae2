package A;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Thin class under the second name that the decompiled Compose code writes for mutableStateOf (f). */
public final class A_2 {
    private A_2() {
    }

    public static H.m0_2 f(Object value, SnapshotMutationPolicy policy) {
        return H.z_2.H(value, policy);
    }
}
