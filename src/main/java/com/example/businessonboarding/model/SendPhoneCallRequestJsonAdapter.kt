/*
 * Converts SendPhoneCallRequest to and from a three-key JSON object. fromJson collects page_id,
 * phone_number and secret_code into nullable locals in whatever order they arrive, and it skips
 * unknown keys. It constructs the request only after the object is closed, and it throws if any of
 * the three keys was missing or null. toJson always writes the three keys in declaration order.
 * One int adapter handles both integer fields, and one string adapter handles the phone number.
 */
package com.example.businessonboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SendPhoneCallRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendPhoneCallRequest>() {
    /**
     * Positions 0, 1 and 2 must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page_id", "phone_number",
            "secret_code")

    /**
     * Used for both pageId and secretCode, when reading and when writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SendPhoneCallRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): SendPhoneCallRequest {
        var pageId: Int? = null
        var phoneNumber: String? = null
        var secretCode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageId",
                    "page_id", reader)

                1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                    "phone_number", reader)

                // Matching is by name, not position, so
                // {"secret_code":5,"page_id":1,"phone_number":"x"} parses correctly.
                2 -> secretCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secretCode",
                    "secret_code", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-value checks run in property order, so if both page_id and secret_code are
        // absent, the error names pageId.
        return SendPhoneCallRequest(
            pageId = pageId ?: throw Util.missingProperty("pageId", "page_id", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
                    reader),
            secretCode = secretCode ?: throw Util.missingProperty("secretCode", "secret_code",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: SendPhoneCallRequest?) {
        if (`value` == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("page_id")
        intAdapter.toJson(writer, `value`.pageId)
        writer.name("phone_number")
        stringAdapter.toJson(writer, `value`.phoneNumber)
        writer.name("secret_code")
        intAdapter.toJson(writer, `value`.secretCode)
        writer.endObject()
    }
}
