package tasks;

import app.tasks.OwnerRef;

import kotlin.jvm.functions.Function0;

/**
 * Owner producer of a fragment's view model lazy (kind 11, settings screen): returns the owner
 * itself, whose ViewModelStore keeps the view model.
 */
public final class OwnerLambda implements Function0, OwnerRef {
    public final int kind;
    public final Object owner;

    public OwnerLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object getOwner() {
        return this.owner;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
