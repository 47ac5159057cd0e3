/*
 * Converts PartnerResults to and from a JSON object with the keys results and page_token. fromJson
 * reads the object once and matches each key against the options table. It then builds the
 * instance through a cached reflective constructor that takes both values plus an int mask. toJson
 * writes both keys back in a fixed order through the same two delegate adapters.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class PartnerResultsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartnerResults>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * and the mask bit positions in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("results", "page_token")

    private val listOfPartnerResultAdapter: JsonAdapter<List<PartnerResults.PartnerResult>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PartnerResults.PartnerResult::class.java
            ),
            emptySet(),
            "results"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pageToken")

    /**
     * This is filled by the first fromJson call so later calls skip the reflective lookup;
     * concurrent first calls only repeat that lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PartnerResults>? = null

    override fun fromJson(reader: JsonReader): PartnerResults {
        var results: List<PartnerResults.PartnerResult>? = null
        var pageToken: String? = null
        // Bits left set tell the synthetic constructor to use the parameter's default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for results throws here; a missing results key is detected only
                // after endObject.
                0 -> results = listOfPartnerResultAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("results", "results", reader)

                1 -> {
                    pageToken = nullableStringAdapter.fromJson(reader)
                    // The mask starts as -1, with every bit set; reading page_token clears bit 1
                    // even when its value is null, giving -3, so the read value is used instead of
                    // the default.
                    mask = mask and (1 shl 1).inv()
                }

                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val constructor = constructorRef
            ?: PartnerResults::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
        return constructor.newInstance(
            results ?: throw Util.missingProperty("results", "results", reader),
            pageToken,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PartnerResults?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        listOfPartnerResultAdapter.toJson(writer, value.results)
        writer.name("page_token")
        nullableStringAdapter.toJson(writer, value.pageToken)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length: the 21-character prefix, the 14-character type name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PartnerResults").append(')')
    }
}
