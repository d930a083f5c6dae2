package app.story;

/**
 * recreate treats every constant other than TEXT and COMMENT as an image.
 */
public enum MessageType {
    TEXT,
    IMAGE,
    COMMENT;

    private static final f7.a_2 $ENTRIES = a.a_2.x(values());

    public static f7.a_2 getEntries() {
        return $ENTRIES;
    }
}
