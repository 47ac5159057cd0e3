/*
 * Converts EventCategoryModel to and from JSON objects with the keys id, name and icon_url.
 * Reading accepts keys in any order, skips unknown ones and records in a bitmask which keys
 * appeared. It then builds the model through a reflective constructor that also takes that mask,
 * so absent keys get the class defaults. Writing always emits all three keys.
 */
package com.welrotra.event.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventCategoryModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventCategoryModel>() {
    /**
     * The key positions here are the indexes that selectName returns and that the when branches
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "icon_url")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<EventCategoryModel>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("EventCategoryModel").append(')') }

    override fun fromJson(reader: JsonReader): EventCategoryModel {
        var id: Int? = null
        var name: String? = null
        var iconUrl: String? = null
        // Bits still set mark properties left to their constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.nullableIntAdapter.fromJson(reader)
                    // Clearing a bit marks the key as seen even when its value was null. With only
                    // id and icon_url present, the mask ends as -6, which leaves the 2 bit set, so
                    // name falls back to its default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    iconUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up once and cached. Two threads racing here each find the same
        // constructor and store it.
        val localConstructor: Constructor<EventCategoryModel> = this.constructorRef
                ?: EventCategoryModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that sets this constructor apart from the
        // others.
        return localConstructor.newInstance(
                id,
                name,
                iconUrl,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: EventCategoryModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("icon_url")
        this.nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.endObject()
    }
}
