package app.json.stream;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * Thin class under the name that the decompiled code writes for Gson's JsonReader, whose
 * leniency it writes as a field: the field is handed on to setLenient before each peek.
 */
public final class JsonTokenReader extends JsonReader {
    public boolean lenient;

    public JsonTokenReader(Reader reader) {
        super(reader);
    }

    @Override
    public JsonToken peek() throws IOException {
        setLenient(lenient);
        return super.peek();
    }
}
