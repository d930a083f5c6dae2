package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.state2.ExtendableSavedState;

/**
 * Stand-in under the name that the decompiled code writes for an R8-merged Parcelable creator;
 * only kind 3 is written: Material's ExtendableSavedState (read with its Parcel constructor).
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public StateCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new ExtendableSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new ExtendableSavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new ExtendableSavedState[size];
    }
}
