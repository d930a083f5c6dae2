package l1;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** Thin class under the name that the decompiled code writes for androidx.customview's AbsSavedState. */
public abstract class b_2 extends AbsSavedState {
    public b_2(Parcelable superState) {
        super(superState);
    }

    public b_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
