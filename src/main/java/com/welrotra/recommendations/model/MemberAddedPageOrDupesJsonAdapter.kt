/*
 * Converts MemberAddedPageOrDupes to and from a JSON object with optional page and dupe_list keys,
 * delegating the Page and List<Page> values to adapters from the Moshi instance. fromJson records
 * which keys appeared in a bit mask and hands it with the values to a cached reflective
 * constructor that defaults whichever key was absent. toJson writes both keys back.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MemberAddedPageOrDupesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberAddedPageOrDupes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("page", "dupe_list")

    private val nullablePageAdapter: JsonAdapter<Page?> = moshi.adapter(Page::class.java,
        emptySet(), "page")

    /**
     * The List<Page> type is built with Types.newParameterizedType because a class literal cannot
     * carry the element type.
     */
    private val nullableListOfPageAdapter: JsonAdapter<List<Page>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Page::class.java), emptySet(),
            "dupeList")

    @Volatile
    private var constructorRef: Constructor<MemberAddedPageOrDupes>? = null

    /**
     * Capacity 44 is the exact length: 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MemberAddedPageOrDupes").append(')') }

    override fun fromJson(reader: JsonReader): MemberAddedPageOrDupes {
        var page: Page? = null
        var dupeList: List<Page>? = null
        // Bit 1 marks page and bit 2 marks dupe_list; for {"dupe_list": []} the mask ends as -3,
        // so only page takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    page = nullablePageAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    dupeList = nullableListOfPageAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor fills in every property whose mask bit is still set
        val localConstructor: Constructor<MemberAddedPageOrDupes> = this.constructorRef ?:
            MemberAddedPageOrDupes::class.java.getDeclaredConstructor(Page::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        return localConstructor.newInstance(
            page,
            dupeList,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: MemberAddedPageOrDupes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always named; a null page or dupeList is written or dropped according to
        // the writer's serializeNulls setting.
        writer.name("page")
        nullablePageAdapter.toJson(writer, value.page)
        writer.name("dupe_list")
        nullableListOfPageAdapter.toJson(writer, value.dupeList)
        writer.endObject()
    }
}
