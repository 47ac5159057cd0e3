/*
 * Converts ClaimingBusinessContext to and from JSON with Moshi, reading and writing its two keys,
 * page_id and verification_required. Reading matches names against a prepared options list and
 * hands each value to a string or boolean adapter obtained from the given Moshi.
 */
package com.example.businessonboarding.repository.metablocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimingBusinessContextJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClaimingBusinessContext>() {
    /**
     * Index order matters: selectName returns 0 for page_id and 1 for verification_required, which
     * matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page_id", "verification_required")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "page_id")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "verification_required")

    override fun toString(): String =
        StringBuilder(45).append("GeneratedJsonAdapter(").append("ClaimingBusinessContext").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): ClaimingBusinessContext {
        var page_id: String? = null
        var verification_required: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, and any key outside the
            // options yields -1.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, whereas a key that never
                // appears fails only after the object ends, with missingProperty.
                0 -> page_id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "page_id", "page_id", reader
                    )
                1 -> verification_required =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "verification_required", "verification_required", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For example, in {"page_id":"a","x":1,"verification_required":false} the x
                    // entry is skipped, and the result has page_id a and verification_required
                    // false.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClaimingBusinessContext(
            page_id = page_id ?: throw Util.missingProperty("page_id", "page_id", reader),
            verification_required = verification_required
                ?: throw Util.missingProperty(
                    "verification_required", "verification_required", reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimingBusinessContext?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the same order, page_id then verification_required, and both
        // are always present.
        writer.beginObject()
        writer.name("page_id")
        stringAdapter.toJson(writer, value.page_id)
        writer.name("verification_required")
        booleanAdapter.toJson(writer, value.verification_required)
        writer.endObject()
    }
}
