/*
 * Converts between JSON objects and LanguageParams values, whose only key, "language", is a
 * required string; any other keys are skipped.
 */
package com.welrotra.registration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LanguageParamsJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("language")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
             "language")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("LanguageParams").append(')')
        }

    override fun fromJson(reader: JsonReader): LanguageParams {
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull immediately, before the rest of the
                // object is read.
                0 -> language = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("language", "language", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object, or one with only unknown keys, reaches this point with language still
        // null and fails with missingProperty.
        return LanguageParams(
            language = language ?: throw Util.missingProperty("language", "language", reader)
        )
    }

    /**
     * Passing null throws instead of writing a JSON null; callers that need null support use the
     * nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: LanguageParams?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.endObject()
    }
}
