package app.compose;

import app.state.MutableState;

/**
 * Thin class under the name that the decompiled code writes for Compose's immutable boolean
 * State.
 */
public final class ConstantState implements MutableState {
    private final boolean value;

    public ConstantState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
