/*
 * Ties a keyed registration to a lifecycle. On ON_START it stores an f_2 built from l and k in m.e
 * under key j. It then passes to k.c any value waiting in m.f, or an a_2 saved in the m.g bundle
 * after converting it through l.c. On ON_STOP it drops the entry from m.e, ON_DESTROY calls
 * m.f(j), and other events do nothing.
 */
package d;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

public final class d_2 implements LifecycleEventObserver {
    public final h m;
    public final String j;
    public final b_2 k;
    public final e.a_2 l;

    public d_2(h m, String j, b_2 k, e.a_2 l) {
        this.m = m;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        boolean equals = Lifecycle.Event.ON_START.equals(event);
        String j = this.j;
        h m = this.m;
        if (equals) {
            HashMap registered = m.e;
            b_2 k = this.k;
            e.a_2 l = this.l;
            registered.put(j, new f_2(l, k));
            // Deliver results that arrived while no callback was registered
            HashMap pending = m.f;
            // Each stored value is removed before k.c runs, so it is handed over once even if the
            // observer sees ON_START again.
            if (pending.containsKey(j)) {
                Object result = pending.get(j);
                pending.remove(j);
                k.c(result);
            }
            Bundle pendingResults = m.g;
            a_2 parcelable = (a_2) pendingResults.getParcelable(j);
            if (parcelable != null) {
                pendingResults.remove(j);
                int resultCode = parcelable.j;
                k.c(l.c(parcelable.k, resultCode));
            }
        } else if (Lifecycle.Event.ON_STOP.equals(event)) {
            m.e.remove(j);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            m.f(j);
        }
    }
}
