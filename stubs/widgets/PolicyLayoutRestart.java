/*
 * Reruns AppUtils.subcomposeLayout with the captured modifier and policy; kind is not kept, and
 * the flags go in with their lowest bit set.
 */
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AppUtils.subcomposeLayout: recomposes it with the same arguments. kind is the
 * lambda-group index.
 */
public final class PolicyLayoutRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Modifier modifier;
    private final Function2 measurePolicy;

    public PolicyLayoutRestart(int changed, int kind, Modifier modifier, Function2 measurePolicy) {
        this.changed = changed;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUtils.subcomposeLayout(modifier, measurePolicy, H.Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
