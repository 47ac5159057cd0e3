/*
 * Reads and writes SignOutRequest as a JSON object with the keys device_token and platform, both
 * required non-null strings. fromJson matches names through an index table, skips unknown keys and
 * builds the request only after the object closes. toJson writes the two keys in a fixed order,
 * and one String adapter serves both fields.
 */
package com.welrotra.nuxReskin.signout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignOutRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignOutRequest>() {
    /**
     * Order matters: index 0 maps to device_token and index 1 to platform in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_token", "platform")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "deviceToken"
    )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SignOutRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SignOutRequest {
        reader.beginObject()
        var deviceToken: String? = null
        var platform: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once. A repeated key simply overwrites the
                // earlier value.
                0 -> deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceToken",
                    "device_token",
                    reader
                )
                1 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "platform", "platform",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after endObject. For example, {"platform":"x"} fails
        // on device_token.
        return SignOutRequest(
            deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "device_token", reader),
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SignOutRequest?) {
        if (value == null) {
            // Null values are rejected instead of being written as JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_token")
        stringAdapter.toJson(writer, value.deviceToken)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.endObject()
    }
}
