package app.logging2;

import app.ui.util.a_2;

import f7.EnumEntries;

public enum LogLevel {
   DEBUG,
   INFO,
   WARNING,
   ERROR,
   NONE;

    /**
     * Built once, because values() copies the array on every call.
     */
    private static final EnumEntries ENTRIES = a_2.x(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

}
