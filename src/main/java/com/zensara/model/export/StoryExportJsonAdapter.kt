/*
 * Converts StoryExport to and from JSON with Moshi by matching each key to a constructor argument.
 * Reading walks the object once, storing each known key's value in a local and skipping unknown
 * keys. It then checks the required values and builds the object. A bitmask records whether the
 * two defaulted lists were seen, which chooses between the plain constructor and a cached
 * reflective one that fills in defaults. Writing emits every property in a fixed order through the
 * same per-type adapters, which, with the constructor cache, are shared by all calls on one
 * instance.
 */
package com.zensara.model.export

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING", "RedundantNullableReturnType", "USELESS_ELVIS", "unused")
class StoryExportJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoryExport>() {

    override fun toString(): String = "GeneratedJsonAdapter(StoryExport)"

    /**
     * selectName returns a key's position in this list, and fromJson's when branches are numbered
     * by that position, so reordering or inserting names here means renumbering those branches;
     * the positions also equal the constructor parameter indexes that the bitmask uses.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "aspectRatio",
        "quality",
        "backgroundImageFile",
        "circularBackgroundImage",
        "commentColor",
        "insertVideoTitle",
        "videoTitle",
        "hideCorrections",
        "showTyping",
        "speed",
        "typingSound",
        "colorTheme",
        "smallNames",
        "leftCharacter",
        "rightCharacter",
        "characters",
        "messages",
    )

    /**
     * Each adapter is resolved once per instance and reused for every property of its type;
     * stringAdapter, for example, also reads aspectRatio, showTyping and colorTheme.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf<Annotation>(), "name")
    /**
     * The boxed Integer type lets a JSON null come back as null, whereas intAdapter below serves
     * the values that must not be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf<Annotation>(), "quality")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf<Annotation>(), "backgroundImageFile")
    private val nullableColorExportAdapter: JsonAdapter<ColorExport?> =
        moshi.adapter(ColorExport::class.java, setOf<Annotation>(), "commentColor")
    /**
     * javaPrimitiveType is int, whose Moshi adapter reads a number and does not accept a JSON
     * null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, setOf<Annotation>(), "insertVideoTitle")
    /**
     * The parameterized List<CharacterExport> type makes Moshi apply the CharacterExport adapter
     * to each array item.
     */
    private val characterListAdapter: JsonAdapter<List<CharacterExport>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CharacterExport::class.java),
            setOf<Annotation>(),
            "characters"
        )
    private val messageListAdapter: JsonAdapter<List<MessageExport>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MessageExport::class.java),
            setOf<Annotation>(),
            "messages"
        )

    @Volatile
    private var constructorCache: Constructor<StoryExport>? = null

    /**
     * Every value first lands in a nullable local, so an absent key can be told apart from a
     * present one, and the required checks run only after the whole object is consumed.
     */
    override fun fromJson(reader: JsonReader): StoryExport? {
        reader.beginObject()
        var name: String? = null
        var aspectRatio: String? = null
        var quality: Int? = null
        var backgroundImageFile: String? = null
        var circularBackgroundImage: Int? = null
        var commentColor: ColorExport? = null
        var insertVideoTitle: Int? = null
        var videoTitle: String? = null
        var hideCorrections: Int? = null
        var showTyping: String? = null
        var speed: Int? = null
        var typingSound: String? = null
        var colorTheme: String? = null
        var smallNames: Int? = null
        var leftCharacter: Int? = null
        var rightCharacter: Int? = null
        var characters: List<CharacterExport>? = null
        var messages: List<MessageExport>? = null
        // Bit i stands for constructor parameter i; all bits start set, meaning use the default,
        // and reading characters (16) or messages (17) clears that bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a non-null property fails here with unexpectedNull, while a key
                // that never appears fails later with missingProperty; a repeated key overwrites
                // the earlier value.
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                1 -> {
                    aspectRatio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "aspectRatio",
                        "aspectRatio",
                        reader
                    )
                }
                // An absent key and an explicit null both leave quality null; the nullable
                // properties cannot tell the two apart.
                2 -> {
                    quality = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    backgroundImageFile = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    circularBackgroundImage = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    commentColor = nullableColorExportAdapter.fromJson(reader)
                }
                6 -> {
                    // Because intAdapter is primitive, a JSON null here cannot become a stored
                    // null.
                    insertVideoTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "insertVideoTitle",
                        "insertVideoTitle",
                        reader
                    )
                }
                7 -> {
                    videoTitle = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    hideCorrections = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hideCorrections",
                        "hideCorrections",
                        reader
                    )
                }
                9 -> {
                    showTyping = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showTyping",
                        "showTyping",
                        reader
                    )
                }
                10 -> {
                    speed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "speed",
                        "speed",
                        reader
                    )
                }
                11 -> {
                    typingSound = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    colorTheme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "colorTheme",
                        "colorTheme",
                        reader
                    )
                }
                13 -> {
                    smallNames = nullableIntAdapter.fromJson(reader)
                }
                14 -> {
                    leftCharacter = nullableIntAdapter.fromJson(reader)
                }
                15 -> {
                    rightCharacter = nullableIntAdapter.fromJson(reader)
                }
                16 -> {
                    characters = characterListAdapter.fromJson(reader)
                    if (characters == null) throw Util.unexpectedNull(
                        "characters",
                        "characters",
                        reader
                    )
                    // The bit is cleared only after the null check passes, so a cleared bit means
                    // a non-null list is held; 0xfffeffff is -1 with bit 16 cleared.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    messages = messageListAdapter.fromJson(reader)
                    if (messages == null) throw Util.unexpectedNull(
                        "messages",
                        "messages",
                        reader
                    )
                    // The same rule applies to messages at bit 17; a repeated key clears the same
                    // bit again, which changes nothing.
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffcffff is -1 with bits 16 and 17 both cleared, so equality holds only when both
        // lists were read. Example: if only characters is present, mask0 is 0xfffeffff, which
        // differs, so the reflective path below runs and messages gets its default empty list.
        if (mask0 == 0xfffcffff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return StoryExport(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                aspectRatio = aspectRatio ?: throw Util.missingProperty(
                    "aspectRatio",
                    "aspectRatio",
                    reader
                ),
                quality = quality,
                backgroundImageFile = backgroundImageFile,
                circularBackgroundImage = circularBackgroundImage,
                commentColor = commentColor,
                insertVideoTitle = insertVideoTitle ?: throw Util.missingProperty(
                    "insertVideoTitle",
                    "insertVideoTitle",
                    reader
                ),
                videoTitle = videoTitle,
                hideCorrections = hideCorrections ?: throw Util.missingProperty(
                    "hideCorrections",
                    "hideCorrections",
                    reader
                ),
                showTyping = showTyping ?: throw Util.missingProperty(
                    "showTyping",
                    "showTyping",
                    reader
                ),
                speed = speed ?: throw Util.missingProperty("speed", "speed", reader),
                typingSound = typingSound,
                colorTheme = colorTheme ?: throw Util.missingProperty(
                    "colorTheme",
                    "colorTheme",
                    reader
                ),
                smallNames = smallNames,
                leftCharacter = leftCharacter,
                rightCharacter = rightCharacter,
                characters = characters as List<CharacterExport>,
                messages = messages as List<MessageExport>
            )
        }

        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<StoryExport> = constructorCache ?:
            StoryExport::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                ColorExport::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Storing the constructor lets later reads skip getDeclaredConstructor; the
                // parameter list above mirrors StoryExport's arguments, followed by the int mask
                // and the marker type.
                constructorCache = it
            }
        // There are twenty slots: the eighteen constructor arguments, the mask at index 18 and the
        // marker at 19.
        val localPlaceholder = arrayOfNulls<Any?>(20)
        // name parameter is missing and has no default value. This cannot be null.
        localPlaceholder[0] = name ?: throw Util.missingProperty(
            "name",
            "name",
            reader
        )
        // aspectRatio parameter is missing and has no default value. This cannot be null.
        localPlaceholder[1] = aspectRatio ?: throw Util.missingProperty(
            "aspectRatio",
            "aspectRatio",
            reader
        )
        // Nullable arguments go in as read; a missing one stays null, which its type allows.
        localPlaceholder[2] = quality
        localPlaceholder[3] = backgroundImageFile
        localPlaceholder[4] = circularBackgroundImage
        localPlaceholder[5] = commentColor
        // insertVideoTitle parameter is missing and has no default value. This cannot be null.
        localPlaceholder[6] = insertVideoTitle ?: throw Util.missingProperty(
            "insertVideoTitle",
            "insertVideoTitle",
            reader
        )
        localPlaceholder[7] = videoTitle
        // hideCorrections parameter is missing and has no default value. This cannot be null.
        localPlaceholder[8] = hideCorrections ?: throw Util.missingProperty(
            "hideCorrections",
            "hideCorrections",
            reader
        )
        // showTyping parameter is missing and has no default value. This cannot be null.
        localPlaceholder[9] = showTyping ?: throw Util.missingProperty(
            "showTyping",
            "showTyping",
            reader
        )
        // speed parameter is missing and has no default value. This cannot be null.
        localPlaceholder[10] = speed ?: throw Util.missingProperty("speed", "speed", reader)
        localPlaceholder[11] = typingSound
        // colorTheme parameter is missing and has no default value. This cannot be null.
        localPlaceholder[12] = colorTheme ?: throw Util.missingProperty(
            "colorTheme",
            "colorTheme",
            reader
        )
        localPlaceholder[13] = smallNames
        localPlaceholder[14] = leftCharacter
        localPlaceholder[15] = rightCharacter
        // A list that was not read is null here, and its still-set mask bit makes the constructor
        // substitute emptyList() for it.
        localPlaceholder[16] = characters
        localPlaceholder[17] = messages
        // Only bits 16 and 17 matter to the constructor; the set bits for parameters without
        // defaults are ignored, since each of those slots holds a real value.
        localPlaceholder[18] = mask0
        // The marker slot takes null; it only selects the synthetic constructor's signature.
        localPlaceholder[19] = null
        // Reflection wraps any exception thrown inside the constructor in an
        // InvocationTargetException.
        return localConstructor.newInstance(*localPlaceholder)
    }

    /**
     * Writes every property under the same keys fromJson accepts, in the options order, using the
     * same adapters.
     */
    override fun toJson(writer: JsonWriter, value_: StoryExport?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("aspectRatio")
        stringAdapter.toJson(writer, value_.aspectRatio)
        writer.name("quality")
        // With Moshi's default writer settings, a null value drops its key from the output unless
        // serializeNulls is enabled.
        nullableIntAdapter.toJson(writer, value_.quality)
        writer.name("backgroundImageFile")
        nullableStringAdapter.toJson(writer, value_.backgroundImageFile)
        writer.name("circularBackgroundImage")
        nullableIntAdapter.toJson(writer, value_.circularBackgroundImage)
        writer.name("commentColor")
        nullableColorExportAdapter.toJson(writer, value_.commentColor)
        writer.name("insertVideoTitle")
        intAdapter.toJson(writer, value_.insertVideoTitle)
        writer.name("videoTitle")
        nullableStringAdapter.toJson(writer, value_.videoTitle)
        writer.name("hideCorrections")
        intAdapter.toJson(writer, value_.hideCorrections)
        writer.name("showTyping")
        stringAdapter.toJson(writer, value_.showTyping)
        writer.name("speed")
        intAdapter.toJson(writer, value_.speed)
        writer.name("typingSound")
        nullableStringAdapter.toJson(writer, value_.typingSound)
        writer.name("colorTheme")
        stringAdapter.toJson(writer, value_.colorTheme)
        writer.name("smallNames")
        nullableIntAdapter.toJson(writer, value_.smallNames)
        writer.name("leftCharacter")
        nullableIntAdapter.toJson(writer, value_.leftCharacter)
        writer.name("rightCharacter")
        nullableIntAdapter.toJson(writer, value_.rightCharacter)
        writer.name("characters")
        // Both lists are always written, so JSON produced here reads back with both mask bits
        // cleared and takes the direct constructor path.
        characterListAdapter.toJson(writer, value_.characters)
        writer.name("messages")
        messageListAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }
}
