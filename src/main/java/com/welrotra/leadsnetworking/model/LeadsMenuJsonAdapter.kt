/*
 * Converts a LeadsMenu to and from a JSON object with the keys title, modal_content, page_content,
 * on_page_load and footer, using one nested adapter per field taken from the Moshi instance.
 * Reading records in a bit mask which keys appeared, then builds the object through a reflected
 * constructor that takes that mask, so absent keys get LeadsMenu's own defaults. Writing emits all
 * five keys in that fixed order.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LeadsMenuJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeadsMenu>() {

    /**
     * The order here sets the indexes selectName returns in fromJson, title 0 through footer 4,
     * with -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "modal_content", "page_content", "on_page_load", "footer")

    private val nullableTextAdapter: JsonAdapter<Text?> = moshi.adapter(Text::class.java, setOf(),
        "title")

    private val nullableContentAdapter: JsonAdapter<Content?> = moshi.adapter(Content::class.java,
        setOf(), "modalContent")

    private val nullableListOfContentAdapter: JsonAdapter<List<Content>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Content::class.java), setOf(),
        "pageContent")

    private val nullableOnClickActionAdapter: JsonAdapter<OnClickAction?> =
        moshi.adapter(OnClickAction::class.java, setOf(), "onPageLoad")

    private val nullableFooterAdapter: JsonAdapter<Footer?> = moshi.adapter(Footer::class.java,
        setOf(), "footer")

    /**
     * Filled on the first fromJson call; concurrent first calls may each look it up and store it,
     * and later calls reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<LeadsMenu>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LeadsMenu").append(')')
    }

    override fun fromJson(reader: JsonReader): LeadsMenu {
        var title: Text? = null
        var modalContent: Content? = null
        var pageContent: List<Content>? = null
        var onPageLoad: OnClickAction? = null
        var footer: Footer? = null
        // Bit n stands for the nth key in options, and -1 sets every bit, so every parameter uses
        // its default until its key is read; reading only title and footer clears bits 0 and 4,
        // giving -18.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object is read again and its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is stored and still clears the bit, so it replaces the
                    // default instead of falling back to it.
                    title = nullableTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    modalContent = nullableContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    pageContent = nullableListOfContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    onPageLoad = nullableOnClickActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    footer = nullableFooterAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        @Suppress("DEPRECATION")
        val localConstructor = constructorRef ?: LeadsMenu::class.java.getDeclaredConstructor(Text::class.java, Content::class.java, List::class.java, OnClickAction::class.java, Footer::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.let {
            constructorRef = it
            it
        }
        // The trailing null fills the marker parameter; only parameters whose mask bit is still
        // set take defaults.
        return localConstructor.newInstance(title, modalContent, pageContent, onPageLoad, footer,
                mask0, null)
    }

    /**
     * A null LeadsMenu is rejected; null fields go to the nullable adapters, and whether their
     * names appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LeadsMenu?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableTextAdapter.toJson(writer, value.title)
        writer.name("modal_content")
        nullableContentAdapter.toJson(writer, value.modalContent)
        writer.name("page_content")
        nullableListOfContentAdapter.toJson(writer, value.pageContent)
        writer.name("on_page_load")
        nullableOnClickActionAdapter.toJson(writer, value.onPageLoad)
        writer.name("footer")
        nullableFooterAdapter.toJson(writer, value.footer)
        writer.endObject()
    }
}
