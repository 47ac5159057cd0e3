/*
 * Reads and writes ChallengeResponse as a JSON object with the keys error and error_description.
 * The constructor fetches one nullable String adapter from the given Moshi, and both fields share
 * it. fromJson matches each name against a fixed option list, and toJson writes the two keys in a
 * fixed order.
 */
package com.welrotra.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [ChallengeResponse].
 *
 * This was auto-generated from a `@JsonClass` annotated class using Moshi's Codegen tool.
 */
class ChallengeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengeResponse>() {
    /**
     * Each name's position is the index that selectName returns, so reordering these names must be
     * matched in fromJson's when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "error")

    /**
     * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ChallengeResponse").append(')')
        }

    /**
     * A missing key leaves its field null, and a key repeated in the input keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ChallengeResponse {
        var error: String? = null
        var errorDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 without consuming an unmatched name, which is why that branch
            // skips the name before the value.
            when (reader.selectName(options)) {
            0 -> {
                error = nullableStringAdapter.fromJson(reader)
            }
            1 -> {
                errorDescription = nullableStringAdapter.fromJson(reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return ChallengeResponse(
            error = error,
            errorDescription = errorDescription
        )
    }

    override fun toJson(writer: JsonWriter, value: ChallengeResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("error_description")
        nullableStringAdapter.toJson(writer, value.errorDescription)
        writer.endObject()
    }
}
