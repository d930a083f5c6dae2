/*
 * Serializes Java object graphs to JSON through an Android JsonWriter that wraps the given Writer.
 * writeValue is the dispatcher: it picks a JSON form by runtime type and recurses into arrays,
 * collections and maps. Registered ObjectEncoders and ValueEncoders call back into this same
 * instance through the ObjectContext and ValueContext add methods. writeField pairs a name with a
 * value and decides whether nulls are written or dropped. All writes go to the one shared writer,
 * so names and values must be issued in JSON order.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectContext;
import encoders.ObjectEncoder;
import encoders.ValueContext;
import encoders.ValueEncoder;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonEncoder implements ObjectContext, ValueContext {
    public final JsonWriter writer;
    /**
     * Maps an exact runtime class to the ObjectEncoder whose output writeValue wraps in braces.
     */
    public final HashMap encoders;
    /**
     * Maps an exact class to a ValueEncoder that writes one bare value, with no surrounding
     * object.
     */
    public final HashMap fallbackEncoders;
    /**
     * Last resort for a class found in neither map and not an enum; its output is wrapped in an
     * object.
     */
    public final FallbackEncoder fallbackEncoder;
    /**
     * When true, writeField omits null fields entirely instead of writing the name followed by
     * null.
     */
    public final boolean skipNulls;
    /**
     * Set once in the constructor; checkActive throws when it is false.
     */
    public final boolean active;

    public JsonEncoder(Writer writer,
                       HashMap encoders,
                       HashMap fallbackEncoders,
                       FallbackEncoder fallbackEncoder,
                       boolean skipNulls) {
        this.active = true;
        this.writer = new JsonWriter(writer);
        this.encoders = encoders;
        this.fallbackEncoders = fallbackEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    @Override
    public ValueContext add(String value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public ValueContext add(boolean value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public ObjectContext add(FieldDescriptor field, boolean value) throws IOException {
        checkActive();
        writer.name(field.name);
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public ObjectContext add(FieldDescriptor field, long value) throws IOException {
        checkActive();
        writer.name(field.name);
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public ObjectContext add(FieldDescriptor field, Object object) throws IOException {
        writeField(object, field.name);
        return this;
    }

    @Override
    public ObjectContext add(FieldDescriptor field, int value) throws IOException {
        checkActive();
        writer.name(field.name);
        checkActive();
        writer.value(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public JsonEncoder writeValue(Object object) {
        try {
            if (object == null) {
                writer.nullValue();
            } else if (object instanceof Number) {
                writer.value((Number) object);
            } else if (object.getClass().isArray()) {
                // A byte array becomes a single Base64 string with no line breaks rather than a
                // JSON array of numbers.
                if (object instanceof byte[]) {
                    byte[] bytes = (byte[]) object;
                    checkActive();
                    writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                } else {
                    writer.beginArray();
                    if (object instanceof int[]) {
                        for (int value : (int[]) object) {
                            writer.value(value);
                        }
                    } else if (object instanceof long[]) {
                        for (long value : (long[]) object) {
                            checkActive();
                            writer.value(value);
                        }
                    } else if (object instanceof double[]) {
                        for (double d : (double[]) object) {
                            writer.value(d);
                        }
                    } else if (object instanceof boolean[]) {
                        for (boolean b : (boolean[]) object) {
                            writer.value(b);
                        }
                    } else if (object instanceof Number[]) {
                        // Elements go back through writeValue, so a null element in a Number or
                        // Object array becomes JSON null.
                        for (Number number : (Number[]) object) {
                            writeValue(number);
                        }
                    } else {
                        for (Object obj : (Object[]) object) {
                            writeValue(obj);
                        }
                    }
                    writer.endArray();
                }
            } else if (object instanceof Collection) {
                writer.beginArray();
                for (Object item : ((Collection<?>) object)) {
                    writeValue(item);
                }
                writer.endArray();
            } else if (object instanceof Map) {
                writer.beginObject();
                // Each entry goes through writeField, so skipNulls also drops map entries whose
                // value is null; for example, {"a": null} becomes {} when it is true.
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                    // Map keys become JSON names, so anything but a String is rejected
                    Object key = entry.getKey();
                    try {
                        writeField(entry.getValue(), (String) key);
                    } catch (ClassCastException ex) {
                        // The cause is kept, and the message names the offending key and its
                        // class, such as 1 of type class java.lang.Integer.
                        throw new EncodingException(
                                String.format(
                                        "Only String keys are currently supported in maps, got %s of type %s instead.",
                                        key,
                                        key.getClass()),
                                ex);
                    }
                }
                writer.endObject();
            } else {
                Class<?> type = object.getClass();
                // Lookup is by exact class, so a subclass of a registered type does not match and
                // falls through to the later branches.
                Encoder encoder = (ObjectEncoder) encoders.get(type);
                if (encoder != null) {
                    writer.beginObject();
                    encoder.encode(object, this);
                    writer.endObject();
                } else {
                    // A ValueEncoder writes one bare value, so no braces are opened around it.
                    Encoder valueEncoder = (ValueEncoder) fallbackEncoders.get(type);
                    if (valueEncoder != null) {
                        valueEncoder.encode(object, this);
                    } else if (object instanceof Enum<?>) {
                        // An enum without an encoder is written by its constant name, not its
                        // ordinal or toString.
                        String value = ((Enum<?>) object).name();
                        checkActive();
                        writer.value(value);
                    } else {
                        // the fallback encoder does not return for types without an encoder
                        writer.beginObject();
                        fallbackEncoder.encode(object, this);
                        writer.endObject();
                    }
                }
            }
            return this;
        } catch (IOException ex) {
            throw rethrow(ex);
        }
    }

    /**
     * With skipNulls set, a null object writes neither name nor value, which keeps the enclosing
     * object well formed; otherwise the name is followed by an explicit null. The caller must
     * already be inside an object.
     */
    public JsonEncoder writeField(Object object, String name) throws IOException {
        if (skipNulls) {
            if (object != null) {
                checkActive();
                writer.name(name);
                writeValue(object);
            }
            return this;
        }
        checkActive();
        writer.name(name);
        if (object == null) {
            writer.nullValue();
        } else {
            writeValue(object);
        }
        return this;
    }

    /**
     * Called before name and value writes; it throws IllegalStateException when active is false.
     */
    public void checkActive() {
        if (!active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // Passes a checked exception on unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original exception, such as an IOException, reaches
        // the caller as it is. The declared RuntimeException return type only lets callers write
        // throw rethrow(ex).
        throw (T) thrown;
    }
}
