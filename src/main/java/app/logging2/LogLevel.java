/*
 * Five log levels in order from DEBUG to NONE; getEntries returns one EnumEntries list built once
 * from values().
 */
package app.logging2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LogLevel {
   DEBUG,
   INFO,
   WARNING,
   ERROR,
   NONE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

}
