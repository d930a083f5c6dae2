/*
 * Parcelable holder for an IntentSender, an Intent that may be null, and two ints, with its
 * CREATOR supplied by B_2(24).
 */
package d;

import E1.B_2;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class j_2 implements Parcelable {
    public static final Parcelable.Creator<j_2> CREATOR = new B_2(24);
    public final IntentSender j;
    public final Intent k;
    public final int l;
    public final int m;

    public j_2(IntentSender intentSender, Intent k, int l, int m) {
        m7.h.f(intentSender, "intentSender");
        j = intentSender;
        this.k = k;
        this.l = l;
        this.m = m;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        m7.h.f(dest, "dest");
        // Fields go out in the order sender, intent, l, m, so whatever reads them back through
        // CREATOR must consume them in that order.
        dest.writeParcelable(j, i);
        dest.writeParcelable(k, i);
        dest.writeInt(l);
        dest.writeInt(m);
    }
}
