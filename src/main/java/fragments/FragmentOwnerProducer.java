package fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import owners.OwnerHolder;

/**
 * Owner producer of a fragment's view model lazy (kind 2, purchase screen): returns the fragment
 * itself, whose ViewModelStore keeps the view model.
 */
public final class FragmentOwnerProducer implements Function0, OwnerHolder {
    public final int kind;
    public final Fragment fragment;

    public FragmentOwnerProducer(int kind, Fragment fragment) {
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
