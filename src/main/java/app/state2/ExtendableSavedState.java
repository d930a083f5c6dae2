/*
 * Saved view state that carries string-keyed Bundles through a Parcel alongside the superclass
 * state. The parcel holds the super state, a count N, N keys, then N Bundles. The Parcel
 * constructor reads them back in exactly that order, so both sides must change together.
 */
package app.state2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.StateCreator;

import androidx.customview.view.AbsSavedState;

import p.k_2;

public final class ExtendableSavedState extends AbsSavedState {
  public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new StateCreator(3);
  public final k_2 states;

  public ExtendableSavedState(Parcelable superState) {
    super(superState);
    this.states = new k_2();
  }

  public ExtendableSavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
    int N = in.readInt();
    String[] keys = new String[N];
    in.readStringArray(keys);
    Bundle[] states = new Bundle[N];
    in.readTypedArray(states, Bundle.CREATOR);
    // Keys and Bundles are paired by index, so key i is stored with Bundle i; when N is 0, nothing
    // is put.
    this.states = new k_2(N);
    for (int i = 0; i < N; i++) {
      this.states.put(keys[i], states[i]);
    }
  }

  @Override
  public String toString() {
    return "ExtendableSavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " states="
        + states
        + "}";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    int N = states.size();
    out.writeInt(N);
    String[] keys = new String[N];
    // This local array shadows the field, which is why the field is reached through this.states
    // below.
    Bundle[] states = new Bundle[N];

    for (int i = 0; i < N; i++) {
      keys[i] = (String) this.states.j(i);
      states[i] = (Bundle) this.states.n(i);
    }
    out.writeStringArray(keys);
    out.writeTypedArray(states, 0);
  }
}
