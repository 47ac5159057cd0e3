/*
 * Reads and writes the JSON form of GetSecretCodeResponse, an object with a single int key,
 * secret_code. Parsing skips extra keys but fails if secret_code is absent or null. Writing emits
 * only that one key.
 */
package com.example.businessonboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetSecretCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetSecretCodeResponse>() {
    /**
     * selectName returns index 0 for secret_code and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("secret_code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "secretCode")

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetSecretCodeResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetSecretCodeResponse {
        var secretCode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate secret_code replaces an earlier one.
                0 -> secretCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secretCode",
                    "secret_code", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the key never appeared, for example with input {}, this throws a missing-property
        // error that names both secretCode and secret_code.
        return GetSecretCodeResponse(
            secretCode = secretCode ?: throw Util.missingProperty("secretCode", "secret_code",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: GetSecretCodeResponse?) {
        if (`value` == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("secret_code")
        intAdapter.toJson(writer, `value`.secretCode)
        writer.endObject()
    }
}
