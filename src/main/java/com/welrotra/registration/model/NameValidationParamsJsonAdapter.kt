/*
 * Converts between JSON objects and NameValidationParams values, whose single required key "name"
 * holds an object that maps string keys to string values.
 */
package com.welrotra.registration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NameValidationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<NameValidationParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    /**
     * Uses a parameterized Map<String, String> type so that Moshi supplies a map adapter, which
     * decodes the whole nested object in one call.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "name")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("NameValidationParams").append(')')
        }

    override fun fromJson(reader: JsonReader): NameValidationParams {
        var name: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for name is rejected here, while an empty nested object is accepted as an
                // empty map.
                0 -> name = mapOfStringStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If name never appeared, construction fails with missingProperty instead of building an
        // object with a null map.
        return NameValidationParams(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NameValidationParams?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        mapOfStringStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
