/*
 * Converts MessageExport to and from a JSON object of fourteen optional keys, none of which is
 * checked for null. While reading, an int mask records which keys have appeared. If all fourteen
 * did, the plain fourteen-argument constructor builds the result; otherwise a constructor that
 * also takes the mask and Moshi's default-constructor marker is looked up by reflection, cached in
 * the volatile field and invoked. Writing emits all fourteen keys in options order, passing null
 * values on to the writer, and any failure while reading is rethrown unwrapped.
 */
package com.zensara.model.export;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ALL")
public final class MessageExportJsonAdapter extends JsonAdapter<MessageExport> {
    /**
     * Each name's position is its selectName index and also the mask bit cleared for it, from
     * comment at bit 0 to ratio at bit 13.
     */
    public final JsonReader.Options options = JsonReader.Options.of("comment", "leftCharacter", "leftMessage", "leftImageFile", "leftImageCover", "rightCharacter", "rightMessage", "rightImageFile", "rightImageCover", "gifRecordTime", "gifLoopCount", "imageHeight", "imageWidth", "ratio");
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Float> floatAdapter;
    /**
     * Filled on the first read that lacks a key. Volatile makes a stored Constructor visible to
     * other threads, and a race can only repeat the lookup.
     */
    public volatile Constructor constructor;

    public MessageExportJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Boxed Integer and Float types are requested because every value read here may stay null.
        this.intAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "comment");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "leftMessage");
        this.floatAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "gifRecordTime");
    }

    @Nullable
    public MessageExport fromJson(@NotNull JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with all bits set; each key read clears its bit, so a bit still set at the
            // end marks a key that never appeared.
            int mask = -1;
            Integer comment = null;
            Integer leftCharacter = null;
            String leftMessage = null;
            String leftImageFile = null;
            String leftImageCover = null;
            Integer rightCharacter = null;
            String rightMessage = null;
            String rightImageFile = null;
            String rightImageCover = null;
            Float gifRecordTime = null;
            Integer gifLoopCount = null;
            Float imageHeight = null;
            Float imageWidth = null;
            Float ratio = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        comment = (Integer) this.intAdapter.fromJson(reader);
                        // -2 is ~1, which clears bit 0; each later case clears the next bit, up to
                        // -8193 (~8192) for bit 13. A JSON null still clears the bit, so an
                        // explicit null counts as present and null is passed on. A repeated key
                        // clears the same bit again and overwrites the value.
                        mask &= -2;
                        break;
                    case 1:
                        leftCharacter = (Integer) this.intAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        leftMessage = (String) this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        leftImageFile = (String) this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        leftImageCover = (String) this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        rightCharacter = (Integer) this.intAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        rightMessage = (String) this.stringAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        rightImageFile = (String) this.stringAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        rightImageCover = (String) this.stringAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    case 9:
                        gifRecordTime = (Float) this.floatAdapter.fromJson(reader);
                        mask &= -513;
                        break;
                    case 10:
                        gifLoopCount = (Integer) this.intAdapter.fromJson(reader);
                        mask &= -1025;
                        break;
                    case 11:
                        imageHeight = (Float) this.floatAdapter.fromJson(reader);
                        mask &= -2049;
                        break;
                    case 12:
                        imageWidth = (Float) this.floatAdapter.fromJson(reader);
                        mask &= -4097;
                        break;
                    case 13:
                        ratio = (Float) this.floatAdapter.fromJson(reader);
                        mask &= -8193;
                }
            }

            reader.endObject();
            MessageExport messageExport;
            // -16384 is ~0x3FFF, with all fourteen low bits cleared, meaning every key was read.
            // If only ratio is missing, bit 13 stays set and mask is -8192, so the reflective path
            // is taken.
            if (mask == -16384) {
                messageExport = new MessageExport(comment, leftCharacter, leftMessage, leftImageFile, leftImageCover, rightCharacter, rightMessage, rightImageFile, rightImageCover, gifRecordTime, gifLoopCount, imageHeight, imageWidth, ratio);
            } else {
                Constructor constructorVal = this.constructor;
                if (constructorVal == null) {
                    // This parameter list must match the key order and types above, followed by
                    // the int mask and the marker class. On a mismatch getDeclaredConstructor
                    // throws NoSuchMethodException, which the catch below passes on.
                    constructorVal = MessageExport.class.getDeclaredConstructor(Integer.class, Integer.class, String.class, String.class, String.class, Integer.class, String.class, String.class, String.class, Float.class, Integer.class, Float.class, Float.class, Float.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructor = constructorVal;
                    Intrinsics.checkNotNullExpressionValue(constructorVal, "also(...)");
                }

                // The mask fills the int parameter and null fills the marker parameter.
                Object instance = constructorVal.newInstance(comment, leftCharacter, leftMessage, leftImageFile, leftImageCover, rightCharacter, rightMessage, rightImageFile, rightImageCover, gifRecordTime, gifLoopCount, imageHeight, imageWidth, ratio, mask, null);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                messageExport = (MessageExport) instance;
            }

            return messageExport;
        } catch (Throwable thrown) {
            // rethrow never returns, so the throw only gives the catch block the ending Java
            // requires. An exception thrown inside the constructor arrives here as
            // InvocationTargetException and leaves as that type.
            throw rethrow(thrown);
        }
    }

    public void toJson(@NotNull JsonWriter writer, @Nullable MessageExport value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // A null message is refused here instead of being written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("comment");
            this.intAdapter.toJson(writer, value_.comment);
            writer.name("leftCharacter");
            this.intAdapter.toJson(writer, value_.leftCharacter);
            writer.name("leftMessage");
            this.stringAdapter.toJson(writer, value_.leftMessage);
            writer.name("leftImageFile");
            this.stringAdapter.toJson(writer, value_.leftImageFile);
            writer.name("leftImageCover");
            this.stringAdapter.toJson(writer, value_.leftImageCover);
            writer.name("rightCharacter");
            this.intAdapter.toJson(writer, value_.rightCharacter);
            writer.name("rightMessage");
            this.stringAdapter.toJson(writer, value_.rightMessage);
            writer.name("rightImageFile");
            this.stringAdapter.toJson(writer, value_.rightImageFile);
            writer.name("rightImageCover");
            this.stringAdapter.toJson(writer, value_.rightImageCover);
            writer.name("gifRecordTime");
            this.floatAdapter.toJson(writer, value_.gifRecordTime);
            writer.name("gifLoopCount");
            this.intAdapter.toJson(writer, value_.gifLoopCount);
            writer.name("imageHeight");
            this.floatAdapter.toJson(writer, value_.imageHeight);
            writer.name("imageWidth");
            this.floatAdapter.toJson(writer, value_.imageWidth);
            writer.name("ratio");
            this.floatAdapter.toJson(writer, value_.ratio);
            writer.endObject();
        }
    }

    @NotNull
    public String toString() {
        String result = "GeneratedJsonAdapter(MessageExport)";
        return result;
    }

    // Rethrows checked reflection exceptions unchanged, without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked at run time. Because the call site infers T as
        // an unchecked type, a checked exception can leave fromJson without being declared.
        throw (T) thrown;
    }
}
