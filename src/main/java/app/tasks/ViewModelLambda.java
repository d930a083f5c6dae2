package app.tasks;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Owner producer of a fragment's view model lazy (kinds 15 splash, 18 stories): returns the
 * fragment itself, whose ViewModelStore keeps the view model.
 */
public final class ViewModelLambda implements Function0, OwnerRef {
    public final int kind;
    public final Fragment fragment;

    public ViewModelLambda(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object getOwner() {
        return this.fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
