package app.text;

import java.nio.charset.Charset;

/**
 * Thin class under the name that the decompiled AppUtils writes for kotlin.text.Charsets.
 */
public final class Charsets {
    public static final Charset utf8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
