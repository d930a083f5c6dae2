package n0;

import android.view.accessibility.AccessibilityEvent;

/** Stand-in under the name that DispatchLambda's library case 23 writes for Compose's API 28 accessibility helper (a = set scroll deltas); nothing in the app creates that case. Members used there only. */
public final class t_2 {
    private t_2() {
    }

    public static void a(AccessibilityEvent event, int deltaX, int deltaY) {
        event.setScrollDeltaX(deltaX);
        event.setScrollDeltaY(deltaY);
    }
}
