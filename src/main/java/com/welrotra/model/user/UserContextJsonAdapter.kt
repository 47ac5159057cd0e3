/*
 * Converts UserContext to and from a JSON object with a single optional "country" key. fromJson
 * treats a missing key and a JSON null the same way, leaving country null, and skips every other
 * key. toJson always writes the "country" key, writing JSON null when country is null.
 */
package com.welrotra.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserContextJsonAdapter(moshi: Moshi) : JsonAdapter<UserContext>() {
    private val options: JsonReader.Options = JsonReader.Options.of("country")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "country"
    )
    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("UserContext").append(')')
        }
    }
    override fun fromJson(reader: JsonReader): UserContext {
        reader.beginObject()
        var country: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is kept as null here rather than rejected, and if the key
                    // repeats, its last value wins.
                    country = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserContext(
            country = country
        )
    }
    override fun toJson(writer: JsonWriter, value: UserContext?) {
        // The value passed must be non-null; a country of null inside it is still written.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.endObject()
    }
}
