package D4;

import com.google.gson.stream.JsonToken;

/** Thin class under the name that the decompiled Gson code writes for Gson's JsonToken (its constants and values()). */
public final class b_2 {
    public static final JsonToken BEGIN_ARRAY = JsonToken.BEGIN_ARRAY;
    public static final JsonToken END_ARRAY = JsonToken.END_ARRAY;
    public static final JsonToken BEGIN_OBJECT = JsonToken.BEGIN_OBJECT;
    public static final JsonToken END_OBJECT = JsonToken.END_OBJECT;
    public static final JsonToken NAME = JsonToken.NAME;
    public static final JsonToken STRING = JsonToken.STRING;
    public static final JsonToken NUMBER = JsonToken.NUMBER;
    public static final JsonToken BOOLEAN = JsonToken.BOOLEAN;
    public static final JsonToken NULL = JsonToken.NULL;
    public static final JsonToken END_DOCUMENT = JsonToken.END_DOCUMENT;

    private b_2() {
    }

    public static JsonToken[] values() {
        return JsonToken.values();
    }
}
