package app.accessibility.compat;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Thin class under the name that NodeInfoCompatHelper writes for androidx.core's
 * AccessibilityNodeInfoCompat: the (info, 0) constructor wraps the node (AccessibilityNodeInfoCompat.wrap).
 */
public final class AccessibilityNodeInfoCompat {
    public final androidx.core.view.accessibility.AccessibilityNodeInfoCompat compat;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info, int unused) {
        this.compat = androidx.core.view.accessibility.AccessibilityNodeInfoCompat.wrap(info);
    }
}
