package runtime;

import androidx.compose.runtime.State;

/**
 * Thin class under the name that the decompiled AppUtils writes for a State from
 * rememberUpdatedState; its only reader, tasks.StateObserverFunction, does not read the state.
 */
public final class StateHolder {
    public StateHolder(State state) {
    }
}
