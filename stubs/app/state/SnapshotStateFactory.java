/*
 * Wraps the state that mutableStateOf gives in a MutableState2 that hands each call on to it; fail
 * always throws.
 */
package app.state;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/**
 * Thin class under the name that the decompiled TypedDelegates write for Compose runtime helpers:
 * createState hands on to mutableStateOf; fail is Kotlin's error(message).
 */
public final class SnapshotStateFactory {
    private SnapshotStateFactory() {
    }

    public static MutableState2 createState(Object value, SnapshotMutationPolicy policy) {
        androidx.compose.runtime.MutableState state = SnapshotStateKt.mutableStateOf(value, policy);
        return new MutableState2() {
            @Override
            public Object getValue() {
                return state.getValue();
            }

            @Override
            public void setValue(Object newValue) {
                state.setValue(newValue);
            }

            @Override
            public Object component1() {
                return state.component1();
            }

            @Override
            public Function1 component2() {
                return state.component2();
            }
        };
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
