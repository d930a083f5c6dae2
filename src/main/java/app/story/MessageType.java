/*
 * The three message kinds, with an entries list built once from values() and returned by
 * getEntries.
 */
package app.story;

public enum MessageType {
    TEXT,
    IMAGE,
    COMMENT;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
