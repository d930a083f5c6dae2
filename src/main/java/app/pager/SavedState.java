/*
 * Carries a position and a nested Parcelable state on top of AbsSavedState. writeToParcel writes
 * the position int, then the nested parcelable, and the parcel constructor reads them back in that
 * same order, so the two must change together.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import B3.b_2;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new b_2(6);
    public Parcelable fragmentState;
    public int position;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to this class's own loader, so readParcelable still has one to
        // resolve the nested state's class.
        if (classLoader == null) {
            classLoader = SavedState.class.getClassLoader();
        }
        this.position = parcel.readInt();
        this.fragmentState = parcel.readParcelable(classLoader);
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final String toString() {
        return "FragmentPager.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " position=" + this.position + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.fragmentState, flags);
    }
}
