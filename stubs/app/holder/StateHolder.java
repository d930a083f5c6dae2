package app.holder;

import app.output.StateOutput;

/**
 * Stand-in under the name that the decompiled code writes for an outside library's state holder
 * (a source and an output); only app.storage.TypedDelegate's uncalled createStateHolder role uses
 * it.
 */
public class StateHolder {
    public StateHolder(StateSource source, StateOutput output) {
    }
}
