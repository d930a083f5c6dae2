/*
 * Reruns AppUtils.subcomposeLayoutWithState with the captured arguments, ignoring the integer
 * passed in; the saved flags go in with their lowest bit set.
 */
package tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layouts.SubcomposeState;

/**
 * Restart lambda of AppUtils.subcomposeLayoutWithState: recomposes it with the same arguments.
 */
public final class StateLayoutRestart implements Function2<Composer, Integer, Unit> {
    private final SubcomposeState state;
    private final Modifier modifier;
    private final Function2 measurePolicy;
    private final int changed;

    public StateLayoutRestart(SubcomposeState state, Modifier modifier, Function2 measurePolicy, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUtils.subcomposeLayoutWithState(state, modifier, measurePolicy, H.Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
