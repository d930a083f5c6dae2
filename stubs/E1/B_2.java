package E1;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in under the name that the decompiled androidx.activity classes write for an R8-merged
 * Parcelable creator; kinds written: 23 ActivityResult (d.a_2), 24 IntentSenderRequest (d.j_2),
 * each read in the order its writeToParcel writes.
 */
public final class B_2 implements Parcelable.Creator {
    public final int kind;

    public B_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (kind == 23) {
            return new d.a_2(source);
        }
        IntentSender intentSender = source.readParcelable(IntentSender.class.getClassLoader());
        Intent intent = source.readParcelable(Intent.class.getClassLoader());
        return new d.j_2(intentSender, intent, source.readInt(), source.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 23 ? new d.a_2[size] : new d.j_2[size];
    }
}
