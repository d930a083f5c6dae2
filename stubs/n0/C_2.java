package n0;

import android.view.accessibility.AccessibilityEvent;

/** Stand-in under the name that DispatchLambda's library case 23 writes for Compose's AndroidComposeViewAccessibilityDelegateCompat (C = virtual node id of a semantics node, H = sendEventForVirtualView with defaults, m = createEvent, F = sendEvent); nothing in the app creates that case. Members used there only. */
public abstract class C_2 {
    public static void H(C_2 delegate, int virtualViewId, int eventType, int contentChangeType, int defaultsMask) {
    }

    public abstract int C(int semanticsNodeId);

    public abstract AccessibilityEvent m(int virtualViewId, int eventType);

    public abstract boolean F(AccessibilityEvent event);
}
