package H;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Thin class under the readable name that the decompiled Compose code writes for two runtime
 * helpers: updateChangedFlags (RecomposeScopeImplKt) and Updater.set, the node property setter
 * (its compiled form is name-mangled, so the same steps are written out here).
 */
public final class SnapshotStateFactory {
    private SnapshotStateFactory() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void setNodeValue(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
