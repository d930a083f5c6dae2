/*
 * Static bridges that the compat types call for AccessibilityNodeInfo features: building
 * collection item info with row and column titles, fetching a child or parent with a prefetching
 * strategy, and reading or writing the unique id, the text-selectable flag and extra rendering
 * info. Child and parent results are wrapped in AccessibilityNodeInfoCompat with 0 as the second
 * argument, and a missing node yields null rather than a wrapper.
 */
package app.accessibility.compat;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class NodeInfoCompatHelper {
    /**
     * The arguments go to the builder by name, so the column-first parameter order here differs
     * from CollectionItemInfoCompat.obtain, which takes row first; callers must follow this order.
     */
    public static CollectionItemInfoCompat createCollectionItemInfo(boolean heading, int columnIndex, int rowIndex, int columnSpan, int rowSpan, boolean selected, String rowTitle, String columnTitle) {
        return new CollectionItemInfoCompat(new AccessibilityNodeInfo.CollectionItemInfo.Builder().setHeading(heading).setColumnIndex(columnIndex).setRowIndex(rowIndex).setColumnSpan(columnSpan).setRowSpan(rowSpan).setSelected(selected).setRowTitle(rowTitle).setColumnTitle(columnTitle).build());
    }

    public static AccessibilityNodeInfoCompat getChild(AccessibilityNodeInfo accessibilityNodeInfo, int index, int prefetchingStrategy) {
        AccessibilityNodeInfo child = accessibilityNodeInfo.getChild(index, prefetchingStrategy);
        if (child != null) {
            return new AccessibilityNodeInfoCompat(child, 0);
        }
        return null;
    }

    /**
     * The argument must be a framework CollectionItemInfo, or the cast throws ClassCastException;
     * the same holds for getRowTitle.
     */
    public static String getColumnTitle(Object collectionItemInfo) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) collectionItemInfo).getColumnTitle();
    }

    public static String getRowTitle(Object collectionItemInfo) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) collectionItemInfo).getRowTitle();
    }

    public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExtraRenderingInfo();
    }

    public static AccessibilityNodeInfoCompat getParent(AccessibilityNodeInfo accessibilityNodeInfo, int prefetchingStrategy) {
        AccessibilityNodeInfo parent = accessibilityNodeInfo.getParent(prefetchingStrategy);
        if (parent != null) {
            return new AccessibilityNodeInfoCompat(parent, 0);
        }
        return null;
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static void setTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo, boolean selectable) {
        accessibilityNodeInfo.setTextSelectable(selectable);
    }

    public static void setUniqueId(AccessibilityNodeInfo accessibilityNodeInfo, String uniqueId) {
        accessibilityNodeInfo.setUniqueId(uniqueId);
    }
}
