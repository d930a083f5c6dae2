package B3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in under the name that the decompiled code writes for an R8-merged Parcelable creator;
 * only kind 6 is written: app.pager.SavedState (read with its Parcel constructor).
 */
public final class b_2 implements Parcelable.ClassLoaderCreator {
    public b_2(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new app.pager.SavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new app.pager.SavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new app.pager.SavedState[size];
    }
}
