package text;

/**
 * String concatenation helper that the build outlined from the data-binding mappers' error messages.
 */
public final class Strings {
    private Strings() {
    }

    /** Returns prefix followed by the value, e.g. "The tag ... Received: " + tag. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
