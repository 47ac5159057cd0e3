/*
 * Converts SentimentRequestParams to and from JSON, mapping five snake_case names by their index
 * in options. Both nullable ids share one boxed Long adapter, recommend and share_content share a
 * Boolean adapter, and source uses an Int adapter. fromJson fills nullable locals, skips unknown
 * keys and, after endObject, calls the constructor directly, failing when a required field is
 * missing. toJson writes all five names in a fixed order.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SentimentRequestParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SentimentRequestParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
      "post_id", "comment_id", "recommend", "share_content", "source")

    private val nullableLongAdapter: JsonAdapter<Long?>

    private val booleanAdapter: JsonAdapter<Boolean>

    private val intAdapter: JsonAdapter<Int>

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SentimentRequestParams").append(')')
    }
    init {
        val __parameterTypes = setOf<Annotation>()
        // javaObjectType selects the boxed java.lang.Long, so a JSON null is accepted for both id
        // fields.
        nullableLongAdapter = moshi.adapter(Long::class.javaObjectType, __parameterTypes, "postId")
        booleanAdapter = moshi.adapter(Boolean::class.java, __parameterTypes, "recommend")
        intAdapter = moshi.adapter(Int::class.java, __parameterTypes, "source")
    }


    override fun fromJson(reader: JsonReader): SentimentRequestParams {
        // For recommend, shareContent and source, a null local means the key has not been read
        // yet; a later duplicate key overwrites the earlier value.
        var postId: Long? = null
        var commentId: Long? = null
        var recommend: Boolean? = null
        var shareContent: Boolean? = null
        var source: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> postId = nullableLongAdapter.fromJson(reader)
                1 -> commentId = nullableLongAdapter.fromJson(reader)
                // A JSON null for a required field fails here with unexpectedNull, naming both the
                // Kotlin property and the JSON key, before the missing-property check is reached.
                2 -> recommend = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommend",
                    "recommend", reader)
                3 -> shareContent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareContent",
                    "share_content", reader)
                4 -> source = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so when several are absent the error
        // names recommend first; for example {"source":1} fails on recommend.
        return SentimentRequestParams(
            postId = postId,
            commentId = commentId,
            recommend = recommend ?: throw Util.missingProperty("recommend", "recommend", reader),
            shareContent = shareContent ?: throw Util.missingProperty("shareContent", "share_content",
                    reader),
            source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SentimentRequestParams?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post_id")
        nullableLongAdapter.toJson(writer, value.postId)
        writer.name("comment_id")
        nullableLongAdapter.toJson(writer, value.commentId)
        writer.name("recommend")
        booleanAdapter.toJson(writer, value.recommend)
        writer.name("share_content")
        booleanAdapter.toJson(writer, value.shareContent)
        writer.name("source")
        intAdapter.toJson(writer, value.source)
        writer.endObject()
    }
}
