/*
 * Converts SendPhoneCallResponse to and from a JSON object whose only required key is call_id, an
 * int. Reading skips unrelated keys and throws if call_id is absent or explicitly null. Writing
 * emits call_id alone.
 */
package com.example.businessonboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SendPhoneCallResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SendPhoneCallResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("call_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "callId")

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SendPhoneCallResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): SendPhoneCallResponse {
        var callId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If call_id occurs twice, the last value wins.
                0 -> callId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callId",
                    "call_id", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue together discard both halves of an unknown entry, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SendPhoneCallResponse(
            callId = callId ?: throw Util.missingProperty("callId", "call_id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: SendPhoneCallResponse?) {
        // A null value throws here instead of being written as JSON null, so callers must wrap the
        // adapter with nullSafe to accept null.
        if (`value` == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("call_id")
        intAdapter.toJson(writer, `value`.callId)
        writer.endObject()
    }
}
