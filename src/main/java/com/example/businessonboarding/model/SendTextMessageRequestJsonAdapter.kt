/*
 * Converts SendTextMessageRequest to and from a JSON object with the keys page_id and
 * phone_number. Each value is handed to an Int or String adapter taken from the Moshi instance.
 * fromJson reads the keys in any order into nullable locals and skips unknown keys, then builds
 * the request only after the object closes. toJson always writes both keys, page_id first.
 */
package com.example.businessonboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SendTextMessageRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendTextMessageRequest>() {
    /**
     * selectName returns the index of a name in this list: 0 for page_id, 1 for phone_number and
     * -1 for any other key, which matches the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page_id", "phone_number")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "pageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "phoneNumber")

    /**
     * The capacity of 44 is the exact length of the result: 21 characters of prefix, 22 for the
     * class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("SendTextMessageRequest").append(')') }

    public override fun fromJson(reader: JsonReader): SendTextMessageRequest {
        var pageId: Int? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws here at once. A repeated key
                // overwrites the value read earlier.
                0 -> pageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageId",
                        "page_id", reader)
                1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneNumber", "phone_number", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key fails only now, after the whole object is read, and the error names both
        // the Kotlin and the JSON name; {"page_id": 5} alone fails on phone_number.
        return SendTextMessageRequest(
            pageId = pageId ?: throw Util.missingProperty("pageId", "page_id", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: SendTextMessageRequest?) {
        // A null value is rejected rather than written as JSON null; callers that need nulls must
        // use the nullSafe wrapper.
        if (value == null)
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("page_id")
        intAdapter.toJson(writer, value.pageId)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }
}
