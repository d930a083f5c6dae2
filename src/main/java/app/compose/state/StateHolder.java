/*
 * Holds the selected tab as snapshot state, created once from the initial tab wrapped in an
 * IntValue and keyed with EmptyComposeKey.
 */
package app.compose.state;

import runtime.EmptyComposeKey;
import runtime.MutableState2;
import runtime.SnapshotStateFactory;

import scope.ComposeScope;

public final class StateHolder {
    public final MutableState2 state;

    public StateHolder(int initialTab, ComposeScope coroutineScope) {
        this.state = SnapshotStateFactory.createState(new IntValue(initialTab), EmptyComposeKey.INSTANCE);
    }
}
