package app.json.stream;

import com.google.gson.stream.JsonToken;

/**
 * Thin class under the name that the decompiled code writes for Gson's JsonToken constants.
 */
public final class TokenKind {
    public static final JsonToken END_DOCUMENT = JsonToken.END_DOCUMENT;

    private TokenKind() {
    }
}
