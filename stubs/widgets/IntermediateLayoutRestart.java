/*
 * Reruns AppUtils.subcomposeLayoutWithIntermediate with the captured arguments; the constructor
 * does not keep kind, so every instance makes this one call.
 */
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layouts.SubcomposeState;

/**
 * Restart lambda of AppUtils.subcomposeLayoutWithIntermediate: recomposes it with the same
 * arguments. kind is the lambda-group index.
 */
public final class IntermediateLayoutRestart implements Function2<Composer, Integer, Unit> {
    private final SubcomposeState state;
    private final Modifier modifier;
    private final Function2 intermediatePolicy;
    private final Function2 measurePolicy;
    private final int changed;

    public IntermediateLayoutRestart(SubcomposeState state, Modifier modifier, Function2 intermediatePolicy, Function2 measurePolicy, int changed, int kind) {
        this.state = state;
        this.modifier = modifier;
        this.intermediatePolicy = intermediatePolicy;
        this.measurePolicy = measurePolicy;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUtils.subcomposeLayoutWithIntermediate(state, modifier, intermediatePolicy, measurePolicy, H.Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
