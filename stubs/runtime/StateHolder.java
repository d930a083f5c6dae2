package runtime;

import androidx.compose.runtime.State;

/**
 * Thin class under the name that the decompiled AppUtils writes for a State from
 * rememberUpdatedState; getValue hands on to it.
 */
public final class StateHolder {
    public final State state;

    public StateHolder(State state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
