/*
 * Converts Text objects to and from JSON objects whose keys are text, font_size, color and
 * hyperlinks, using one delegate adapter per field obtained from the supplied Moshi instance.
 * Reading records which keys appeared in a bit mask and then builds Text through a reflected
 * constructor that takes the values, the mask and a marker. Writing always emits all four keys in
 * a fixed order, including null values.
 */
package com.welrotra.remindernetworking.model

import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Text>() {

    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson rely on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text", "font_size", "color", "hyperlinks"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "text"
    )

    private val nullableFontTypeAdapter: JsonAdapter<FontType?> = moshi.adapter(
        FontType::class.java, emptySet(), "fontType")

    private val nullableColorModelAdapter: JsonAdapter<ColorModel?> =
        moshi.adapter(ColorModel::class.java, emptySet(), "color")

    private val nullableListOfHyperLinkAdapter: JsonAdapter<List<HyperLink>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, HyperLink::class.java),
        emptySet(),
        "hyperLinks"
    )

    /**
     * Holds the reflected constructor after the first lookup so later reads reuse it; concurrent
     * first reads may each perform the lookup before one result is stored.
     */
    @Volatile
    private var constructorReference: Constructor<Text>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Text)"
    }

    override fun fromJson(reader: JsonReader): Text {
        var fontType: FontType? = null
        var color: ColorModel? = null
        var text: String? = null
        var hyperLinks: List<HyperLink>? = null

        // Starts with every bit set; reading key i clears bit i. For example, JSON holding only
        // "text" leaves mask as -1 and ~1 = 0xFFFFFFFE, so the three other arguments stay marked
        // as absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null "text" fails here, while an absent "text" leaves its bit
                    // set and text null.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text", "text", reader
                    )
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    fontType = nullableFontTypeAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    color = nullableColorModelAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    hyperLinks = nullableListOfHyperLinkAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()

        // Matches Text's constructor that takes the four fields plus an int mask and a marker, the
        // form Kotlin uses to apply parameter defaults for arguments whose mask bit is set.
        val localConstructor: Constructor<Text> = this.constructorReference ?: Text::class.java
            .getDeclaredConstructor(
                String::class.java,
                FontType::class.java,
                ColorModel::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorReference = it }
        return localConstructor.newInstance(
            text,
            fontType,
            color,
            hyperLinks,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Text?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)

        // The fontType property is written under the font_size key, mirroring how fromJson reads
        // it.
        writer.name("font_size")
        nullableFontTypeAdapter.toJson(writer, value.fontType)

        writer.name("color")
        nullableColorModelAdapter.toJson(writer, value.color)

        writer.name("hyperlinks")
        nullableListOfHyperLinkAdapter.toJson(writer, value.hyperLinks)

        writer.endObject()
    }
}
