/*
 * Converts between JSON objects and AutoCompleteNeighborhood values that have two required keys,
 * "name" and "id". fromJson reads into nullable locals and calls the primary constructor directly,
 * so there is no mask or reflective lookup. A key holding null fails at once, and a key never seen
 * fails after the object ends.
 */
package com.welrotra.registration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AutoCompleteNeighborhoodJsonAdapter(moshi: Moshi) : JsonAdapter<AutoCompleteNeighborhood>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("AutoCompleteNeighborhood").append(')')
        }

    override fun fromJson(reader: JsonReader): AutoCompleteNeighborhood {
        var name: String? = null
        // Nullable so that, after the loop, null means the key never appeared. If a key appears
        // twice, the later value wins.
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                1 -> id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"x"} parses without error until this point, where the missing id raises
        // missingProperty naming both the property and the JSON key.
        return AutoCompleteNeighborhood(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AutoCompleteNeighborhood?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
