package tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import layouts.SubcomposeState;

/**
 * Thin class under the name that the decompiled AppUtils writes for SubcomposeLayout's side
 * effect (Function0): forces the children to recompose. kind is the lambda-group index.
 */
public final class StateAction implements Function0<Unit> {
    private final SubcomposeState state;

    public StateAction(int kind, SubcomposeState state) {
        this.state = state;
    }

    @Override
    public Unit invoke() {
        state.state.forceRecomposeChildren$ui_release();
        return Unit.INSTANCE;
    }
}
