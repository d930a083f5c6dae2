/*
 * Immutable holder that groups an Anchor, an Action and a Function1 so the three travel together
 * as one value.
 */
package app.layout;

import app.anchor.Anchor;

import app.function.Action;
import app.function.Function1;

public final class Triple {
    public final Anchor first;
    public final Action second;
    public final Function1 third;

    public Triple(Anchor anchor, Action popAction, Function1 inputConfig) {
        this.first = anchor;
        this.second = popAction;
        this.third = inputConfig;
    }

}
