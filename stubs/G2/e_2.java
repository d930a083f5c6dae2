package G2;

/**
 * Stand-in under the obfuscated name that the decompiled code writes for datatransport's
 * SQLiteEventStore.Function (package-private in the library); only app.story.processing.MultiCallback
 * implements it, and nothing in the app calls it.
 */
public interface e_2 {
    Object apply(Object value);
}
