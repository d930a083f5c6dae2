package H;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Thin interface under the name that the decompiled Compose code writes for the runtime's
 * MutableState. The states that code creates (z_2.H, A.A_2.f) come back as a Cell, which hands
 * every call on to the real snapshot state.
 */
public interface g0_2<T> extends S0_2<T>, MutableState<T> {

    final class Cell<T> implements m0_2<T> {
        public final MutableState<T> state;

        public Cell(MutableState<T> state) {
            this.state = state;
        }

        @Override
        public T getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(T value) {
            state.setValue(value);
        }

        @Override
        public T component1() {
            return state.component1();
        }

        @Override
        public Function1<T, Unit> component2() {
            return state.component2();
        }
    }
}
