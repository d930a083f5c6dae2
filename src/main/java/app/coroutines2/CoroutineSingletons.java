/*
 * Three marker values for coroutine state; the entries list is built once when the enum loads and
 * is returned by getEntries.
 */
package app.coroutines2;

import app.ui.util.AppUtils;

import kotlin.enums.EnumEntries;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final EnumEntries ENTRIES = AppUtils.createEnumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
