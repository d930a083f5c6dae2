/*
 * Two toggle states; getEntries returns the entries list built once from values() when the enum is
 * initialized.
 */
package app.avatar;

import kotlin.enums.EnumEntries;
import app.ui.util.AppUtils;

public enum ToggleState {
    ON,
    OFF;

    private static final EnumEntries $ENTRIES;

    static {
        ToggleState[] toggleStateArray = ToggleState.values();
        $ENTRIES = AppUtils.createEnumEntries(toggleStateArray);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
