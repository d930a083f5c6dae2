package app.json;

import com.google.gson.JsonParseException;

/**
 * Thin class under the name that the decompiled code writes for Gson's JsonSyntaxException (final
 * in the library, so this extends its parent JsonParseException).
 */
public final class DocumentException extends JsonParseException {
    public DocumentException(String message) {
        super(message);
    }

    public DocumentException(Throwable cause) {
        super(cause);
    }
}
