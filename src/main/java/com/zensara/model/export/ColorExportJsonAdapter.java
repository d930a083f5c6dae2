/*
 * Reads and writes ColorExport as a JSON object with keys r, g and b, using one float adapter from
 * the supplied Moshi for all three channels. Reading collects each channel into a boxed local,
 * ignores unknown keys, and requires all three to be present and non-null. Writing always emits r,
 * g and b in that order.
 */
package com.zensara.model.export;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ColorExportJsonAdapter extends JsonAdapter<ColorExport> {
    /**
     * The index order here is what the switch in fromJson relies on: 0 is r, 1 is g, 2 is b.
     */
    public final JsonReader.Options options = JsonReader.Options.of("r", "g", "b");
    public final JsonAdapter<Float> floatAdapter;

    public ColorExportJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.floatAdapter = moshi.adapter(Float.TYPE, EmptySet.INSTANCE, "r");
    }

    @Nullable
    public ColorExport fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Float r = null;
        Float g = null;
        Float b = null;
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values; a repeated key
            // overwrites the earlier value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    r = (Float) this.floatAdapter.fromJson(reader);
                    // An explicit null fails at once, while a key that never appears is caught
                    // after endObject.
                    if (r == null) {
                        throw Util.unexpectedNull("r", "r", reader);
                    }
                    break;
                case 1:
                    g = (Float) this.floatAdapter.fromJson(reader);
                    if (g == null) {
                        throw Util.unexpectedNull("g", "g", reader);
                    }
                    break;
                case 2:
                    b = (Float) this.floatAdapter.fromJson(reader);
                    if (b == null) {
                        throw Util.unexpectedNull("b", "b", reader);
                    }
            }
        }

        reader.endObject();
        // Missing channels are checked in the order r, g, b; for {"r":1,"g":0.5} the error names
        // b.
        if (r == null) {
            throw Util.missingProperty("r", "r", reader);
        } else {
            float redValue = r;
            if (g == null) {
                throw Util.missingProperty("g", "g", reader);
            } else if (b == null) {
                throw Util.missingProperty("b", "b", reader);
            } else {
                return new ColorExport(redValue, g, b);
            }
        }
    }

    public void toJson(@NotNull JsonWriter writer, @Nullable ColorExport value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null color is refused here rather than written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("r");
            // Each float channel is boxed to Float for the adapter.
            this.floatAdapter.toJson(writer, value_.red);
            writer.name("g");
            this.floatAdapter.toJson(writer, value_.green);
            writer.name("b");
            this.floatAdapter.toJson(writer, value_.blue);
            writer.endObject();
        }
    }

    @NotNull
    public String toString() {
        String result = "GeneratedJsonAdapter(ColorExport)";
        return result;
    }
}
