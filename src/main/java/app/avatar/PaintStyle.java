/*
 * Two paint styles; getEntries returns the entries list built once from values() when the enum is
 * initialized.
 */
package app.avatar;

import kotlin.enums.EnumEntries;
import app.ui.util.AppUtils;

public enum PaintStyle {
    FILL,
    STROKE;

    private static final EnumEntries $ENTRIES;

    static {
        PaintStyle[] paintStyleArray = PaintStyle.values();
        $ENTRIES = AppUtils.createEnumEntries(paintStyleArray);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
