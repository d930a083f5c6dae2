package layouts;

import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Thin class under the name that the decompiled AppUtils writes for SubcomposeLayoutState: wraps
 * the library's state and hands its node setters on. Compose 1.6.0 has no intermediate measure
 * policy, so setIntermediateMeasurePolicy stores nothing.
 */
public final class SubcomposeState {
    public final SubcomposeLayoutState state;
    public final Function2 setRoot;
    public final Function2 setCompositionContext;
    public final Function2 setMeasurePolicy;
    public final Function2 setIntermediateMeasurePolicy = (node, policy) -> Unit.INSTANCE;

    public SubcomposeState(SubcomposeSlotReusePolicy policy) {
        this.state = new SubcomposeLayoutState(policy);
        this.setRoot = state.getSetRoot$ui_release();
        this.setCompositionContext = state.getSetCompositionContext$ui_release();
        this.setMeasurePolicy = state.getSetMeasurePolicy$ui_release();
    }
}
