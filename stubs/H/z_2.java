package H;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;

import kotlin.jvm.functions.Function2;

/**
 * Thin class under the name that the decompiled Compose code writes for runtime helpers:
 * H = mutableStateOf (the state comes back as g0_2), O = Updater.set, R = updateChangedFlags,
 * Q = compositionLocalOf with the default policy (the local comes back as T0_2).
 */
public final class z_2 {
    private z_2() {
    }

    public static m0_2 H(Object value, SnapshotMutationPolicy policy) {
        return new g0_2.Cell(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy));
    }

    public static void O(Composer composer, Object value, Function2 block) {
        SnapshotStateFactory.setNodeValue(composer, value, block);
    }

    public static T0_2 Q(kotlin.jvm.functions.Function0 defaultFactory) {
        return new T0_2(androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), defaultFactory));
    }

    public static int R(int flags) {
        return SnapshotStateFactory.updateChangedFlags(flags);
    }
}
