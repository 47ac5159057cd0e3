/*
 * Converts between JSON objects and ContentBodyItem values with Moshi, handing each property to an
 * adapter taken from the Moshi instance at construction. Reading collects the eight known keys
 * into locals and marks in a bit mask which ones appeared. It then builds the object through the
 * class's synthetic defaults constructor, so absent keys keep their Kotlin defaults; that
 * constructor is found by reflection once and cached in constructorRef. Writing emits the same
 * eight keys in a fixed order under their snake_case names.
 */
package com.welrotra.leadsnetworking.model

import com.welrotra.styledText.ColorModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentBodyItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentBodyItem>() {
    /**
     * The position of each name here is the index selectName returns, so cases 0 to 7 in fromJson
     * and the mask bits they clear must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
        "description", "image", "icon", "on_click_actions", "background_color", "badge")

    /**
     * Every property adapter accepts null, so a JSON null for any key gives a null property rather
     * than an error.
     */
    private val nullableItemIdAdapter: JsonAdapter<ItemId?> =
        moshi.adapter<ItemId?>(ItemId::class.java, emptySet(), "id")

    private val nullableTextAdapter: JsonAdapter<Text?> =
        moshi.adapter<Text?>(Text::class.java, emptySet(), "title")

    private val nullableImageAdapter: JsonAdapter<Image?> =
        moshi.adapter<Image?>(Image::class.java, emptySet(), "image")

    private val nullableIconAdapter: JsonAdapter<Icon?> =
        moshi.adapter<Icon?>(Icon::class.java, emptySet(), "icon")

    private val nullableOnClickActionAdapter: JsonAdapter<OnClickAction?> =
        moshi.adapter<OnClickAction?>(OnClickAction::class.java, emptySet(), "onClickAction")

    private val nullableColorModelAdapter: JsonAdapter<ColorModel?> =
        moshi.adapter<ColorModel?>(ColorModel::class.java, emptySet(), "backgroundColor")

    private val nullableBadgeAdapter: JsonAdapter<Badge?> =
        moshi.adapter<Badge?>(Badge::class.java, emptySet(), "badge")

    /**
     * Filled on the first fromJson call; concurrent first calls may each do the lookup, which only
     * repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ContentBodyItem>? = null

    /**
     * The capacity 37 is the exact length of GeneratedJsonAdapter(ContentBodyItem).
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ContentBodyItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentBodyItem {
        var id: ItemId? = null
        var title: Text? = null
        var description: Text? = null
        var image: Image? = null
        var icon: Icon? = null
        var onClickAction: OnClickAction? = null
        var backgroundColor: ColorModel? = null
        var badge: Badge? = null
        // Starts with all bits set; bit n is cleared when the key at options index n is read, and
        // the defaults constructor uses the default for every parameter whose bit is still set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // parsing resumes at the next key.
                    reader.skipValue()
                }
                0 -> {
                    id = nullableItemIdAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides the default; a repeated key overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = nullableTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    image = nullableImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    icon = nullableIconAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    onClickAction = nullableOnClickActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    backgroundColor = nullableColorModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    badge = nullableBadgeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ContentBodyItem> = this.constructorRef ?:
            ContentBodyItem::class.java.getDeclaredConstructor(ItemId::class.java,
                Text::class.java, Text::class.java, Image::class.java, Icon::class.java,
                OnClickAction::class.java, ColorModel::class.java, Badge::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caching skips getDeclaredConstructor on later calls; the two trailing parameter
                // types, the int mask and the marker, pick out the defaults constructor.
                this.constructorRef = it
            }
        // Example: JSON with only title and badge leaves mask0 as 0xffffff7d, so id, description,
        // image, icon, onClickAction and backgroundColor take their defaults; the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            id,
            title,
            description,
            image,
            icon,
            onClickAction,
            backgroundColor,
            badge,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ContentBodyItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null ones included; whether a null shows in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableItemIdAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableTextAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableTextAdapter.toJson(writer, value.description)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value.image)
        writer.name("icon")
        nullableIconAdapter.toJson(writer, value.icon)
        // The key on_click_actions maps to the onClickAction property, matching options index 5
        // used when reading.
        writer.name("on_click_actions")
        nullableOnClickActionAdapter.toJson(writer, value.onClickAction)
        writer.name("background_color")
        nullableColorModelAdapter.toJson(writer, value.backgroundColor)
        writer.name("badge")
        nullableBadgeAdapter.toJson(writer, value.badge)
        writer.endObject()
    }
}
