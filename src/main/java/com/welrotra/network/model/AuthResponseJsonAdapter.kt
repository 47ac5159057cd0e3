/*
 * Converts AuthResponse to and from a JSON object for Moshi. fromJson walks the object once,
 * matching each key by its index in options, storing non-null strings and skipping unknown keys.
 * It builds the response only if all three keys were seen. toJson writes the three keys in a fixed
 * order, and both directions share one String adapter taken from the Moshi instance.
 */
package com.welrotra.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class AuthResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthResponse>() {
    /**
     * The indices 0, 1 and 2 in this list are the cases matched in fromJson, so reordering it
     * would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token",
            "token_type", "id_token")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "accessToken")

    /**
     * The capacity of 34 is the exact length of the result: 21 characters of prefix, 12 for the
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AuthResponse").append(')') }

    override fun fromJson(reader: JsonReader): AuthResponse {
        var accessToken: String? = null
        var tokenType: String? = null
        var idToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any known key throws at once instead of leaving that
                // field unset.
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                1 -> tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                2 -> idToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idToken", "id_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local at null, which throws missingProperty here.
        // A repeated key keeps its last value, because each match simply reassigns the local.
        return AuthResponse(
                accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
                tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
                idToken = idToken ?: throw Util.missingProperty("idToken", "id_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value.tokenType)
        writer.name("id_token")
        stringAdapter.toJson(writer, value.idToken)
        writer.endObject()
    }
}
