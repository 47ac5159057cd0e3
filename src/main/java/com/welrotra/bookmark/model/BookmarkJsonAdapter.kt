/*
 * Converts a Bookmark to and from a JSON object for Moshi. The constructor asks the Moshi instance
 * for one delegate adapter per field. fromJson matches each key against options by index, passes
 * the value to that field's delegate, and builds the Bookmark only after the object is closed.
 * toJson writes the same four keys in a fixed order through the same delegates, so each field uses
 * one adapter in both directions.
 */
package com.welrotra.bookmark.model

import com.welrotra.model.BookmarkedPost
import com.welrotra.network.ApiConstants
import com.welrotra.network.parsing.adapter.SecondsToMs
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BookmarkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Bookmark>() {

    /**
     * The positions in this list are the indices that selectName returns in fromJson (0
     * content_id, 1 content_type, 2 last_update_time, 3 post), so reordering it would send values
     * to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("content_id", "content_type", "last_update_time", "post")

    /**
     * The empty annotation set selects the plain Long adapter, unlike the qualified Long adapter
     * declared below.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "contentId")

    private val aPIBookmarkContentTypeAdapter:
        JsonAdapter<ApiConstants.APIBookmarkContentType> =
        moshi.adapter(
            ApiConstants.APIBookmarkContentType::class.java,
            emptySet(), "contentType"
        )

    // Qualifier annotations are read reflectively from this field by name
    @field:SecondsToMs
    private val longAtSecondsToMsAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            Types.getFieldJsonQualifierAnnotations(
                BookmarkJsonAdapter::class.java, "longAtSecondsToMsAdapter"
            ),
            "lastUpdateTime"
        )

    /**
     * A JSON null post is accepted and kept as null, unlike the three required fields.
     */
    private val nullableBookmarkedPostAdapter: JsonAdapter<BookmarkedPost?> =
        moshi.adapter(BookmarkedPost::class.java, emptySet(), "post")

    /**
     * The capacity of 30 is the exact length of the result: 21 characters for the prefix, 8 for
     * Bookmark and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Bookmark").append(')')
    }

    override fun fromJson(reader: JsonReader): Bookmark {
        // These locals start as null so that a null after the loop means the key never appeared;
        // the required ones then throw missingProperty, while post simply stays null.
        var contentId: Long? = null
        var contentType: ApiConstants.APIBookmarkContentType? = null
        var lastUpdateTime: Long? = null
        // This local has the same name as the field, so the read below must write this. to reach
        // the adapter.
        var nullableBookmarkedPostAdapter: com.welrotra.model.BookmarkedPost? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null here throws unexpectedNull, which is a different error
                    // from the key being absent; if a key is repeated, the later value overwrites
                    // the earlier one.
                    contentId = this.longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "contentId", "content_id", reader
                    )
                }
                1 -> {
                    contentType = this.aPIBookmarkContentTypeAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "contentType", "content_type", reader
                        )
                }
                2 -> {
                    // Only this field is read through the SecondsToMs-qualified adapter, so that
                    // qualifier's handling applies to last_update_time and to no other field.
                    lastUpdateTime = this.longAtSecondsToMsAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "lastUpdateTime", "last_update_time", reader
                        )
                }
                3 -> {
                    nullableBookmarkedPostAdapter = this.nullableBookmarkedPostAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // response do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object that has content_id and content_type but no last_update_time
        // reaches this point with lastUpdateTime null and throws missingProperty.
        return Bookmark(
            contentId
                ?: throw missingProperty("contentId", "content_id", reader),
            contentType
                ?: throw missingProperty("contentType", "content_type", reader),
            lastUpdateTime ?: throw missingProperty("lastUpdateTime", "last_update_time", reader),
            nullableBookmarkedPostAdapter
        )
    }

    override fun toJson(writer: JsonWriter, value: Bookmark?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("content_id")
        this.longAdapter.toJson(writer, value.contentId)
        writer.name("content_type")
        this.aPIBookmarkContentTypeAdapter.toJson(writer, value.contentType)
        writer.name("last_update_time")
        // Writing uses the same qualified adapter as reading, so the value goes back out through
        // the SecondsToMs adapter's toJson.
        this.longAtSecondsToMsAdapter.toJson(writer, value.lastUpdateTime)
        writer.name("post")
        // The post key is always written, even when value.post is null.
        this.nullableBookmarkedPostAdapter.toJson(writer, value.post)
        writer.endObject()
    }
}
