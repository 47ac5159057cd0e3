/*
 * Converts EventCategoryResponseWrapper to and from a JSON object whose data key holds the
 * category list. Each element is handled by the adapter Moshi supplies for EventCategoryModel.
 * Reading skips every other key and builds the wrapper reflectively. It passes a mask so that a
 * missing data key leaves categories at its declared default.
 */
package com.welrotra.event.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventCategoryResponseWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventCategoryResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The adapter is registered under the property name categories, which differs from the JSON
     * key data.
     */
    private val nullableListOfEventCategoryModelAdapter: JsonAdapter<List<EventCategoryModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EventCategoryModel::class.java),
            emptySet(), "categories")

    @Volatile
    private var constructorRef: Constructor<EventCategoryResponseWrapper>? = null

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("EventCategoryResponseWrapper").append(')') }

    override fun fromJson(reader: JsonReader): EventCategoryResponseWrapper {
        var categories: List<EventCategoryModel>? = null
        // Bits still set mark properties left to their constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    categories = this.nullableListOfEventCategoryModelAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<EventCategoryResponseWrapper> = this.constructorRef
                ?: EventCategoryResponseWrapper::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                categories,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: EventCategoryResponseWrapper?) {
        // Null is rejected here, so callers that need nulls wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableListOfEventCategoryModelAdapter.toJson(writer, value.categories)
        writer.endObject()
    }
}
