/*
 * Callback that writes a fixed boolean into state. kind 0 calls setFlag(false), kind 3 calls
 * setToggle(true), and kinds 1, 2 and any other value call setToggle(false).
 */
package app.avatar;

import adapters.TextBindingAdapters;

public final class StateResetAction implements l7.a_2 {
    public final H.g0_2 state;
    /**
     * Values above 3 behave like 1 and 2.
     */
    public final int kind;

    public StateResetAction(H.g0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // This is the only branch that uses setFlag instead of setToggle.
            case 0: {
                H.g0_2 loadingState = state;

                TextBindingAdapters.setFlag(loadingState, false);
                return Y6.p_2.a;
            }
            case 1: {
                TextBindingAdapters.setToggle(state, false);
                return Y6.p_2.a;
            }
            case 2: {
                H.g0_2 visibleState2 = state;

                TextBindingAdapters.setToggle(visibleState2, false);
                return Y6.p_2.a;
            }
            case 3: {
                TextBindingAdapters.setToggle(state, true);
                return Y6.p_2.a;
            }
            default: {
                H.g0_2 glassesVisibleState = state;

                TextBindingAdapters.setToggle(glassesVisibleState, false);
                return Y6.p_2.a;
            }
        }
    }
}
