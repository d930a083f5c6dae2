package app.json.stream;

import java.io.IOException;

/**
 * Stand-in under the name that the decompiled code writes for Gson's MalformedJsonException
 * (final in the library). JsonReader throws the library's own exception, which the decompiled
 * catch of IOException that follows handles the same way.
 */
public final class MalformedDocumentException extends IOException {
    public MalformedDocumentException(String message) {
        super(message);
    }
}
