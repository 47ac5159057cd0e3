/*
 * Converts a Link to and from a JSON object with six snake_case keys, reading each value through
 * an adapter taken from the Moshi instance. While reading, a bit mask tracks which keys appeared;
 * the object is then built through a reflected constructor that applies Link's defaults for every
 * key left unset. The boolean and url values must not be JSON null, while the others may be.
 * Writing emits all six keys in a fixed order.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Link>() {

    /**
     * Index order here matches the when branches in fromJson: id is 0 through external_url at 5,
     * and unknown keys give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "is_helpdesk_url", "helpdesk_article", "helpdesk_topic", "url",
        "external_url")

    private val nullableItemIdAdapter: JsonAdapter<ItemId?> = moshi.adapter(ItemId::class.java,
        setOf(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
        "isHelpDeskUrl")

    /**
     * Shared by helpdesk_article, helpdesk_topic and external_url, since all three are nullable
     * strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "helpDeskArticle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "url")

    /**
     * Looked up once and reused, though concurrent first calls may each store it.
     */
    @Volatile
    private var constructorRef: Constructor<Link>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Link").append(')')
    }

    override fun fromJson(reader: JsonReader): Link {
        var id: ItemId? = null
        // Starts as false, not null, because the reflected constructor takes a primitive boolean
        // and a null could not be unboxed; the default still applies while bit 1 stays set.
        var isHelpDeskUrl: Boolean? = false
        var helpDeskArticle: String? = null
        var helpDeskTopic: String? = null
        // Null here is only passed when bit 4 is still set, so the constructor ignores it and uses
        // the empty-string default.
        var url: String? = null
        var externalUrl: String? = null
        // Every bit starts set; an object holding only url clears bit 4, giving -17, so the other
        // five fields take defaults.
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
                    id = nullableItemIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // An explicit JSON null is rejected here with an error naming the property and
                    // the JSON key.
                    isHelpDeskUrl = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHelpDeskUrl", "is_helpdesk_url", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    helpDeskArticle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    helpDeskTopic = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    externalUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        @Suppress("DEPRECATION")
        val localConstructor = constructorRef ?: Link::class.java.getDeclaredConstructor(ItemId::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.let {
            constructorRef = it
            it
        }
        // The trailing null fills the marker parameter after the mask.
        return localConstructor.newInstance(
            id,
            isHelpDeskUrl,
            helpDeskArticle,
            helpDeskTopic,
            url,
            externalUrl,
            mask0,
            null
        )
    }

    /**
     * A null Link is rejected, while null nullable fields are passed on to their adapters.
     */
    override fun toJson(writer: JsonWriter, value: Link?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableItemIdAdapter.toJson(writer, value.id)
        writer.name("is_helpdesk_url")
        booleanAdapter.toJson(writer, value.isHelpDeskUrl)
        writer.name("helpdesk_article")
        nullableStringAdapter.toJson(writer, value.helpDeskArticle)
        writer.name("helpdesk_topic")
        nullableStringAdapter.toJson(writer, value.helpDeskTopic)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("external_url")
        nullableStringAdapter.toJson(writer, value.externalUrl)
        writer.endObject()
    }
}
