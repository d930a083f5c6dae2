/*
 * Converts CharacterExport to and from a JSON object with the keys characterID, name,
 * avatarImageFile, color, fontColor and sound, using sub-adapters fetched once from the Moshi
 * instance passed to the constructor. Reading matches each key against options into boxed locals,
 * skips unknown keys, and after the object closes checks that the three required values arrived.
 * Writing always emits all six keys in that order. Both color keys share one ColorExport adapter.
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

public final class CharacterExportJsonAdapter extends JsonAdapter<CharacterExport> {
    /**
     * The position of each name here is the index selectName returns, so the switch cases in
     * fromJson depend on this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("characterID", "name", "avatarImageFile", "color", "fontColor", "sound");
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<ColorExport> colorExportAdapter;

    public CharacterExportJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "characterID");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        // Same String type as stringAdapter, but its result is stored without a null check, so
        // avatarImageFile may be JSON null.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "avatarImageFile");
        this.colorExportAdapter = moshi.adapter(ColorExport.class, EmptySet.INSTANCE, "color");
    }

    @Nullable
    public CharacterExport fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer characterID = null;
        String n = null;
        String avatarImageFile = null;
        ColorExport c = null;
        ColorExport fc = null;
        Integer sound = null;
        while (reader.hasNext()) {
            // -1 means the key is not in options; its name and value are both skipped, so extra
            // keys are ignored and a repeated known key overwrites the earlier value.
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    characterID = (Integer)this.intAdapter.fromJson(reader);
                    // An explicit JSON null for a required key fails here, separately from the key
                    // being absent.
                    if (characterID == null) {
                        throw Util.unexpectedNull("characterID", "characterID", reader);
                    }
                    break;
                case 1:
                    n = (String)this.stringAdapter.fromJson(reader);
                    if (n == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    avatarImageFile = (String)this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    // color and fontColor accept null and may be missing, in which case they stay
                    // null.
                    c = (ColorExport)this.colorExportAdapter.fromJson(reader);
                    break;
                case 4:
                    fc = (ColorExport)this.colorExportAdapter.fromJson(reader);
                    break;
                case 5:
                    sound = (Integer)this.intAdapter.fromJson(reader);
                    if (sound == null) {
                        throw Util.unexpectedNull("sound", "sound", reader);
                    }
            }
        }

        reader.endObject();
        // Required keys are checked in the order characterID, name, sound, so only the first
        // missing one is reported; for {"name":"A","sound":2} the error names characterID.
        if (characterID == null) {
            throw Util.missingProperty("characterID", "characterID", reader);
        } else {
            int characterIdValue = characterID;
            if (n == null) {
                throw Util.missingProperty("name", "name", reader);
            } else if (sound == null) {
                throw Util.missingProperty("sound", "sound", reader);
            } else {
                return new CharacterExport(characterIdValue, n, avatarImageFile, c, fc, sound);
            }
        }
    }

    public void toJson(@NotNull JsonWriter writer, @Nullable CharacterExport value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("characterID");
            // The primitive int fields are boxed to Integer for the int adapter.
            this.intAdapter.toJson(writer, value_.characterId);
            writer.name("name");
            this.stringAdapter.toJson(writer, value_.name);
            writer.name("avatarImageFile");
            this.nullableStringAdapter.toJson(writer, value_.avatarImageFile);
            writer.name("color");
            this.colorExportAdapter.toJson(writer, value_.color);
            writer.name("fontColor");
            this.colorExportAdapter.toJson(writer, value_.fontColor);
            writer.name("sound");
            this.intAdapter.toJson(writer, value_.sound);
            writer.endObject();
        }
    }

    @NotNull
    public String toString() {
        String result = "GeneratedJsonAdapter(CharacterExport)";
        return result;
    }
}
