package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

/**
 * Thin class for the Gson instance that app.storage.TypedDelegate's JSON parser role (Hawk's
 * GsonParser) casts its delegate to; the decompiled code wrote Gson under the name
 * ConversationViewModel. Each member hands on to Gson.
 */
public final class ConversationViewModel {
    public final Gson gson;

    public ConversationViewModel(Gson gson) {
        this.gson = gson;
    }

    public TypeAdapter getAdapter(app.typetoken.TypeToken typeToken) {
        return gson.getAdapter(com.google.gson.reflect.TypeToken.get(typeToken.type));
    }

    public JsonWriter newWriter(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    public void writeNull(JsonWriter writer) {
        gson.toJson(JsonNull.INSTANCE, writer);
    }

    public void write(Object value, Type type, JsonWriter writer) {
        gson.toJson(value, type, writer);
    }
}
