package layouts;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Thin class under the name that the decompiled AppUtils writes for a layout's MeasurePolicy:
 * holds the library policy, which runtime.SnapshotStateFactory.update hands on to the node.
 */
public final class LayoutMeasurePolicy {
    public final MeasurePolicy policy;

    public LayoutMeasurePolicy(MeasurePolicy policy) {
        this.policy = policy;
    }
}
