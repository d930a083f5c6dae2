/*
 * Lists the kinds of story text dialog, each pairing a message string resource id with a hint
 * resource id. ADD_STORY and IMPORT_STORY share the same hint id.
 */
package app.conversation.validation;

public enum StoryDialogType {
    ADD_STORY(2131951646, 2131951645),
    UPDATE_STORY_NAME(2131951653, 2131951652),
    EDIT_NAMES(2131951648, 2131951647),
    ADD_COMMENT(2131951644, 2131951643),
    IMPORT_STORY(2131951649, 2131951645);

    /**
     * Built once from values() and handed out by getEntries().
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int message;
    private final int hint;

    StoryDialogType(int message, int hint) {
        this.message = message;
        this.hint = hint;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    // Whether an empty input is rejected for this dialog
    public boolean forceText() {
        // StoryDialogClickListener relies on this, so the other three types let an empty name
        // through.
        return this == ADD_STORY || this == EDIT_NAMES;
    }

    public int getHint() {
        return hint;
    }

    public int getMessage() {
        return message;
    }
}
