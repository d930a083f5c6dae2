package tasks;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

import runtime.StateHolder;

/**
 * Stand-in under the name that the decompiled AppUtils writes for SubcomposeLayout's dispose
 * effect (Function1 of DisposableEffectScope). The slot disposal it reached is internal to
 * Compose UI; the result disposes nothing itself. kind is the lambda-group index.
 */
public final class StateObserverFunction implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public StateObserverFunction(StateHolder holder, int kind) {
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        return () -> {
        };
    }
}
