/*
 * Converts AddressOptions to and from a JSON object. fromJson matches each key to an index in the
 * options table and keeps each value in a nullable local. It skips unknown keys and builds the
 * object only after the closing brace. A JSON null value or a key that never appeared raises an
 * error. toJson always writes both keys in a fixed order.
 */
package com.welrotra.virality.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<AddressOptions>() {

    /**
     * selectName returns each key's position in this list, so the order must match the 0 and 1
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("full_address",
            "abbreviated_address")

    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "fullAddress")

    override fun toString(): String = "GeneratedJsonAdapter(" + "AddressOptions" + ")"

    override fun fromJson(reader: JsonReader): AddressOptions {
        var fullAddress: String? = null
        var abbreviatedAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, which is a different
                    // error from a key that is absent.
                    fullAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "fullAddress", "full_address", reader)
                }

                1 -> {
                    abbreviatedAddress = stringAdapter.fromJson(reader)
                    if (abbreviatedAddress == null) {
                        throw Util.unexpectedNull("abbreviatedAddress", "abbreviated_address",
                                reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: for {"id":1,...} skipName moves past "id" and
                    // skipValue past 1, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins. If a key was never seen, for example
        // {"full_address":"x"}, this throws missingProperty.
        return AddressOptions(
                fullAddress ?: throw Util.missingProperty("fullAddress", "full_address", reader),
                abbreviatedAddress ?: throw Util.missingProperty("abbreviatedAddress",
                "abbreviated_address", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressOptions?) {
        if (value == null) {
            // A null value is rejected here; nullable values are written only through a nullSafe
            // wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("full_address")
        stringAdapter.toJson(writer, value.fullAddress)
        writer.name("abbreviated_address")
        stringAdapter.toJson(writer, value.abbreviatedAddress)
        writer.endObject()
    }
}
