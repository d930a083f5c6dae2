package Q2;

/**
 * Stand-in under the obfuscated name that the decompiled code writes for an outside library's
 * failure callback; only app.story.processing.MultiCallback implements it, and nothing in the app
 * calls it.
 */
public interface f_2 {
    void c(Exception e);
}
