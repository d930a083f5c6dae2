package app.tasks;

/**
 * Stand-in under the name that the decompiled code writes for Compose foundation's KeyCommand
 * (internal to the library): the commands app.storage.TypedDelegate's key-shortcut role returns.
 */
public enum EditKeyCommand {
    LEFT_WORD,
    RIGHT_WORD,
    PREV_PARAGRAPH,
    NEXT_PARAGRAPH,
    DELETE_PREV_CHAR,
    DELETE_NEXT_WORD,
    DELETE_PREV_WORD,
    DELETE_FROM_LINE_START,
    DELETE_TO_LINE_END,
    SELECT_LEFT_WORD,
    SELECT_RIGHT_WORD,
    SELECT_PREV_PARAGRAPH,
    SELECT_NEXT_PARAGRAPH,
    SELECT_LINE_LEFT,
    SELECT_LINE_RIGHT,
    DESELECT
}
