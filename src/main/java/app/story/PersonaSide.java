package app.story;

/**
 * Unset counts as neither side, and Persona.isRight is true only for Right.
 */
public enum PersonaSide {
    Left,
    Right,
    Unset;

    private static final f7.a_2 $ENTRIES = a.a_2.x(values());

    public static f7.a_2 getEntries() {
        return $ENTRIES;
    }
}
