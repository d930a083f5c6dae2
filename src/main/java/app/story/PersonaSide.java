/*
 * Left, Right and Unset sides for a persona, with an entries list built once from values().
 */
package app.story;

public enum PersonaSide {
    Left,
    Right,
    Unset;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
