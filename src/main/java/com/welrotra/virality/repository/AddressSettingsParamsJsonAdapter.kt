/*
 * Converts AddressSettingsParams to and from a JSON object with the single string key
 * street_number_visibility. Reading fills a nullable local, skips unknown keys and builds the
 * object only after the closing brace. Writing emits just that one key.
 */
package com.welrotra.virality.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddressSettingsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<AddressSettingsParams>() {
    /**
     * The single key maps to index 0 in selectName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("street_number_visibility")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "streetNumberVisibility")

    override fun toString(): String = "GeneratedJsonAdapter(AddressSettingsParams)"

    override fun fromJson(reader: JsonReader): AddressSettingsParams {
        var streetNumberVisibility: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails immediately. If the key repeats, the last value wins.
                0 -> streetNumberVisibility = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("streetNumberVisibility", "street_number_visibility", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips both the unknown key and its whole value, even a nested object, so
                    // parsing continues at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, for example {}, throws missingProperty instead of returning a
        // default.
        return AddressSettingsParams(
        streetNumberVisibility ?: throw Util.missingProperty("streetNumberVisibility",
            "street_number_visibility", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressSettingsParams?) {
        if (value == null) {
            // Nulls are written only when the adapter is wrapped with nullSafe.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("street_number_visibility")
        stringAdapter.toJson(writer, value.streetNumberVisibility)
        writer.endObject()
    }
}
