/*
 * Converts a Topic to and from a JSON object with Moshi, mapping five snake_case keys to its
 * fields. Reading walks the object once and routes each key by its position in the options list to
 * a nested adapter. It collects the values in locals before building the Topic. The three string
 * fields may be absent or null, while both result sets must be present and non-null. Writing emits
 * all five keys in a fixed order.
 */
package com.welrotra.recommendations.model

import com.welrotra.search.model.BusinessResults
import com.welrotra.search.model.ContentResults
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopicJsonAdapter(moshi: Moshi) : JsonAdapter<Topic>() {
    /**
     * The order here fixes the indices selectName returns, so it must match the when branches in
     * fromJson.
     */
    private val options = JsonReader.Options.of("topic_name",
            "topic_image_url",
            "topic_image_background_color_code",
            "content_results",
            "business_results")
    /**
     * One nullable adapter serves all three string keys, and a JSON null yields a Kotlin null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    private val contentResultsAdapter = moshi.adapter<ContentResults>(ContentResults::class.java, emptySet(), "contentResults")
    private val businessResultsAdapter = moshi.adapter<BusinessResults>(BusinessResults::class.java, emptySet(), "businessResults"
    )

    override fun fromJson(reader: JsonReader): Topic {
        var name: String? = null
        var imageUrl: String? = null
        var colorCode: String? = null
        var contentResults: ContentResults? = null
        var businessResults: BusinessResults? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> imageUrl = nullableStringAdapter.fromJson(reader)
                2 -> colorCode = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null here throws at once, whereas an absent key is only caught
                // after the loop.
                3 -> contentResults = contentResultsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentResults", "content_results", reader)
                4 -> businessResults = businessResultsAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("businessResults", "business_results", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both result sets must appear: an object with only topic_name reaches here with
        // contentResults still null and throws missingProperty.
        contentResults = contentResults ?: throw Util.missingProperty("contentResults", "content_results", reader)
        businessResults = businessResults ?: throw Util.missingProperty("businessResults", "business_results", reader)
        return Topic(name, imageUrl, colorCode, contentResults, businessResults)
    }

    override fun toJson(writer: JsonWriter, value: Topic?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topic_name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("topic_image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("topic_image_background_color_code")
        nullableStringAdapter.toJson(writer, value.imageColorCode)
        writer.name("content_results")
        contentResultsAdapter.toJson(writer, value.contentResults)
        writer.name("business_results")
        businessResultsAdapter.toJson(writer, value.businessResults)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 27 matches the output exactly: 21 characters of prefix, 5 for Topic and 1
        // for the closing parenthesis.
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Topic").append(')')
        }
    }
}
