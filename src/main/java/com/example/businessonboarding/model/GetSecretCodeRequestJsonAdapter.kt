/*
 * Converts GetSecretCodeRequest to and from a JSON object with page_id and phone_number keys.
 * fromJson reads the object's names once, matching each against the options table and holding
 * values in nullable locals. It builds the data class only after endObject, so both keys must be
 * present with non-null values. toJson always writes both keys in a fixed order. The int and
 * string adapters come from the Moshi instance passed to the constructor.
 */
package com.example.businessonboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetSecretCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetSecretCodeRequest>() {
    /**
     * selectName returns a name's index in this list, so this order must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page_id", "phone_number")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    /**
     * The capacity of 42 is the exact length of the appended text.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GetSecretCodeRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetSecretCodeRequest {
        var pageId: Int? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated page_id key overwrites the earlier value, and an explicit null throws
                // instead of being stored.
                0 -> pageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageId",
                    "page_id", reader)

                1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                    "phone_number", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetSecretCodeRequest(
            pageId = pageId ?: throw Util.missingProperty("pageId", "page_id", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: GetSecretCodeRequest?) {
        if (`value` == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("page_id")
        intAdapter.toJson(writer, `value`.pageId)
        writer.name("phone_number")
        stringAdapter.toJson(writer, `value`.phoneNumber)
        writer.endObject()
    }
}
