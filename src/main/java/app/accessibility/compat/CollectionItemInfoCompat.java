/*
 * Wraps a framework CollectionItemInfo; obtain builds one from row and column position and span,
 * always passing false for heading and passing the selected flag through.
 */
package app.accessibility.compat;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoCompat {
    public final AccessibilityNodeInfo.CollectionItemInfo info;

    public CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo info) {
        this.info = info;
    }

    public static CollectionItemInfoCompat obtain(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return new CollectionItemInfoCompat(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }
}
