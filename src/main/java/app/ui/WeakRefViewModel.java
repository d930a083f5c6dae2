/*
 * View model base holding an optional weak reference, so the view model does not keep the
 * referenced object alive; getReferent returns null when no reference is set or the object has
 * been collected.
 */
package app.ui;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class WeakRefViewModel extends NavViewModel {
    public WeakReference contextRef;

    public final Object getReferent() {
        Reference reference = this.contextRef;
        if (reference != null) {
            return reference.get();
        }
        return null;
    }
}
