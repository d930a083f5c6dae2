/*
 * Pairs an activity result code with an optional Intent and carries them across a Parcel.
 * writeToParcel writes the code, then a 1 or 0 marker, and the intent only when it is present. The
 * Parcel constructor reads in that same order, so the two must change together.
 */
package d;

import E1.B_2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 implements Parcelable {
    public static final Parcelable.Creator<a_2> CREATOR = new B_2(23);
    public final int j;
    public final Intent k;

    public a_2(Intent k, int j) {
        this.j = j;
        this.k = k;
    }

    public a_2(Parcel parcel) {
        j = parcel.readInt();
        // A zero marker means no intent was written
        k = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActivityResult{resultCode=");
        int j = this.j;
        // -1 prints as RESULT_OK, 0 as RESULT_CANCELED, and any other code as its number, e.g.
        // resultCode=5.
        return builder.append(j != -1 ? j != 0 ? String.valueOf(j) : "RESULT_CANCELED" : "RESULT_OK").append(", data=")
                .append(k).append('}').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(j);
        Intent k = this.k;
        parcel.writeInt(k == null ? 0 : 1);
        if (k != null) {
            k.writeToParcel(parcel, i);
        }
    }
}
