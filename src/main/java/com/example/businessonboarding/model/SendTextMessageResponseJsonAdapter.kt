/*
 * Converts SendTextMessageResponse to and from a JSON object that holds the single key
 * confirmation_id, handing the number to an Int adapter from the Moshi instance. fromJson scans
 * the whole object and skips every other key. It requires confirmation_id to be present and
 * non-null, and toJson writes only that key.
 */
package com.example.businessonboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SendTextMessageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendTextMessageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("confirmation_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "confirmationId")

    /**
     * 45 = 21 characters of prefix + 23 for the class name + 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("SendTextMessageResponse").append(')') }

    public override fun fromJson(reader: JsonReader): SendTextMessageResponse {
        var confirmationId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws at once. Other keys, such as {"confirmation_id": 7,
                // "status": "ok"}, still yield confirmationId 7.
                0 -> confirmationId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("confirmationId", "confirmation_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If confirmation_id never appeared, missingProperty throws, so an empty object {} fails
        // here.
        return SendTextMessageResponse(
            confirmationId = confirmationId ?: throw Util.missingProperty("confirmationId",
                    "confirmation_id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: SendTextMessageResponse?) {
        // A null is rejected instead of being written as JSON null.
        if (value == null)
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("confirmation_id")
        intAdapter.toJson(writer, value.confirmationId)
        writer.endObject()
    }
}
