/*
 * Converts between JSON objects and ContentBody values with Moshi, handing each property to an
 * adapter created from the Moshi instance at construction. fromJson reads twelve known keys into
 * locals, records which appeared in a bit mask, and builds the result through the class's
 * synthetic defaults constructor so missing keys keep their Kotlin defaults; that constructor is
 * found by reflection once and cached in constructorRef. Several properties share one adapter by
 * type: both texts, both buttons, both strings and both integers. toJson writes all twelve keys in
 * options order under their snake_case names.
 */
package com.welrotra.leadsnetworking.model

import com.welrotra.styledText.ColorModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentBody>() {
    /**
     * Indices 0 to 11 from selectName follow this order and drive both the when branches and the
     * mask bits, so inserting a name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
        "cta_button", "cancel_button", "items", "image", "icon", "background_color",
        "more_information_link", "height", "width", "tracking")

    private val nullableTextAdapter: JsonAdapter<Text?> =
        moshi.adapter<Text?>(Text::class.java, emptySet(), "title")

    private val nullableCtaButtonAdapter: JsonAdapter<CtaButton?> =
        moshi.adapter<CtaButton?>(CtaButton::class.java, emptySet(), "ctaButton")

    /**
     * The parameterized type List<ContentBodyItem> makes Moshi return a list adapter that reads
     * each element with its ContentBodyItem adapter; a JSON null gives a null list.
     */
    private val nullableListOfContentBodyItemAdapter: JsonAdapter<List<ContentBodyItem>?> =
        moshi.adapter<List<ContentBodyItem>?>(Types.newParameterizedType(List::class.java,
            ContentBodyItem::class.java), emptySet(), "items")

    private val nullableImageAdapter: JsonAdapter<Image?> =
        moshi.adapter<Image?>(Image::class.java, emptySet(), "image")

    private val nullableIconAdapter: JsonAdapter<Icon?> =
        moshi.adapter<Icon?>(Icon::class.java, emptySet(), "icon")

    private val nullableColorModelAdapter: JsonAdapter<ColorModel?> =
        moshi.adapter<ColorModel?>(ColorModel::class.java, emptySet(), "backgroundColor")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "moreInformationLink")

    /**
     * javaObjectType asks for the boxed Integer adapter, so height and width can be null instead
     * of failing on a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "height")

    /**
     * Null until the first fromJson; concurrent first calls may each redo the same reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ContentBody>? = null

    /**
     * 33 is the exact length of GeneratedJsonAdapter(ContentBody).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ContentBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentBody {
        var title: Text? = null
        var description: Text? = null
        var ctaButton: CtaButton? = null
        var cancelButton: CtaButton? = null
        var items: List<ContentBodyItem>? = null
        var image: Image? = null
        var icon: Icon? = null
        var backgroundColor: ColorModel? = null
        var moreInformationLink: String? = null
        var height: Int? = null
        var width: Int? = null
        var tracking: String? = null
        // All twelve low bits start set; each key read clears its own bit (index 8 clears 0x100,
        // index 11 clears 0x800), and bits still set tell the constructor to use defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = nullableTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    ctaButton = nullableCtaButtonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // cancel_button is read with the same CtaButton adapter as cta_button; only
                    // the target local and the cleared bit differ.
                    cancelButton = nullableCtaButtonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    items = nullableListOfContentBodyItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    image = nullableImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    icon = nullableIconAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    backgroundColor = nullableColorModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    moreInformationLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // A key given twice keeps the later value; its bit is already cleared, so
                    // clearing it again changes nothing.
                    height = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    width = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    tracking = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ContentBody> = this.constructorRef ?:
            ContentBody::class.java.getDeclaredConstructor(Text::class.java, Text::class.java,
                CtaButton::class.java, CtaButton::class.java, List::class.java, Image::class.java,
                Icon::class.java, ColorModel::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cache the defaults constructor; its parameter list is the twelve property types
                // followed by the int mask and the marker type, and it must match the class
                // declaration exactly or getDeclaredConstructor throws NoSuchMethodException.
                this.constructorRef = it
            }
        // Example: JSON holding only items and height leaves mask0 as 0xfffffdef, so those two
        // come from the JSON and the other ten take defaults; the final null fills the marker
        // slot, and an exception from the constructor arrives wrapped in
        // InvocationTargetException.
        return localConstructor.newInstance(
            title,
            description,
            ctaButton,
            cancelButton,
            items,
            image,
            icon,
            backgroundColor,
            moreInformationLink,
            height,
            width,
            tracking,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ContentBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order whichever were present when read; null properties
        // reach the writer as nulls, which it drops unless serializeNulls is on.
        writer.beginObject()
        writer.name("title")
        nullableTextAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableTextAdapter.toJson(writer, value.description)
        writer.name("cta_button")
        nullableCtaButtonAdapter.toJson(writer, value.ctaButton)
        writer.name("cancel_button")
        nullableCtaButtonAdapter.toJson(writer, value.cancelButton)
        writer.name("items")
        nullableListOfContentBodyItemAdapter.toJson(writer, value.items)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value.image)
        writer.name("icon")
        nullableIconAdapter.toJson(writer, value.icon)
        writer.name("background_color")
        nullableColorModelAdapter.toJson(writer, value.backgroundColor)
        writer.name("more_information_link")
        nullableStringAdapter.toJson(writer, value.moreInformationLink)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value.width)
        // tracking shares nullableStringAdapter with more_information_link, so both are written as
        // plain JSON strings.
        writer.name("tracking")
        nullableStringAdapter.toJson(writer, value.tracking)
        writer.endObject()
    }
}
