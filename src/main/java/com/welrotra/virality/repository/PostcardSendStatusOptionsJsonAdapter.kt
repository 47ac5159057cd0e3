/*
 * Converts PostcardSendStatusOptions to and from a one-key JSON object with Moshi, using a boolean
 * adapter fetched at construction. fromJson ignores other keys and throws if canceled is null or
 * absent. toJson rejects a null value.
 */
package com.welrotra.virality.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostcardSendStatusOptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostcardSendStatusOptions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("canceled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "canceled")

    /**
     * 47 is the length of the result: 21 prefix characters, 25 for PostcardSendStatusOptions and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PostcardSendStatusOptions")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PostcardSendStatusOptions {
        var canceled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> canceled = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("canceled", "canceled", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any key other than canceled is discarded together with its value, so extra
                    // fields from the server do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing canceled key leaves the local null, so construction throws instead of
        // defaulting to false.
        return PostcardSendStatusOptions(
            canceled ?: throw Util.missingProperty("canceled", "canceled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PostcardSendStatusOptions?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("canceled")
        booleanAdapter.toJson(writer, value.canceled)

        writer.endObject()
    }
}
