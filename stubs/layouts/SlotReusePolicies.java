package layouts;

import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

/**
 * Thin class under the name that the decompiled AppUtils writes for the default slot reuse policy
 * (retain no slots for reuse).
 */
public final class SlotReusePolicies {
    public static final SubcomposeSlotReusePolicy defaultPolicy = SubcomposeLayoutKt.SubcomposeSlotReusePolicy(0);

    private SlotReusePolicies() {
    }
}
