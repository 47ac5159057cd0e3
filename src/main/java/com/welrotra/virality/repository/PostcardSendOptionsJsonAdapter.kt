/*
 * Converts PostcardSendOptions to and from a JSON object with Moshi, reading the boolean and
 * string values through adapters fetched once at construction. Keys may arrive in any order and
 * unknown keys are skipped. A null value or an absent key throws, and toJson always writes both
 * keys.
 */
package com.welrotra.virality.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostcardSendOptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostcardSendOptions>() {
    /**
     * The position in this list is the case number matched in fromJson: success is 0 and
     * cancellation_token is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success",
        "cancellation_token")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> =
          moshi.adapter(String::class.java, emptySet(), "cancellationToken")

    /**
     * 41 is the length of the returned string: 21 prefix characters, 19 for PostcardSendOptions
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PostcardSendOptions")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PostcardSendOptions {
        var success: Boolean? = null
        var cancellationToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for success throws at once instead of leaving the local unset, so it
                // is reported as an unexpected null rather than a missing property.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("success", "success", reader)
                1 -> cancellationToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cancellationToken",
                            "cancellation_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PostcardSendOptions(
            success ?: throw Util.missingProperty("success", "success", reader),
            cancellationToken ?: throw Util.missingProperty("cancellationToken",
                "cancellation_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PostcardSendOptions?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)

        writer.name("cancellation_token")
        stringAdapter.toJson(writer, value.cancellationToken)

        writer.endObject()
    }
}
