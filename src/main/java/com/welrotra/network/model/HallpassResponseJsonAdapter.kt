/*
 * Converts HallpassResponse to and from a JSON object for Moshi, using one String adapter for both
 * fields. fromJson scans the keys once by option index, skips unknown ones, and throws if either
 * field is null or absent. toJson writes hp and then hpd.
 */
package com.welrotra.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class HallpassResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HallpassResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hp", "hpd")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "hp")

    /**
     * The capacity of 38 matches the text length: 21 characters of prefix, 16 for the name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("HallpassResponse").append(')') }

    override fun fromJson(reader: JsonReader): HallpassResponse {
        var hp: String? = null
        var hpd: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Cases 0 and 1 follow the order of options, so swapping that list would swap
                // which field receives which value.
                0 -> hp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hp",
                        "hp", reader)
                1 -> hpd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hpd",
                        "hpd", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key leaves its last value in place. A missing key makes missingProperty
        // report both the property name and the JSON name.
        return HallpassResponse(
                hp = hp ?: throw Util.missingProperty("hp", "hp", reader),
                hpd = hpd ?: throw Util.missingProperty("hpd", "hpd", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HallpassResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hp")
        stringAdapter.toJson(writer, value.hp)
        writer.name("hpd")
        stringAdapter.toJson(writer, value.hpd)
        writer.endObject()
    }
}
