/*
 * Converts Bookmarks to and from a JSON object whose one key, posts, holds a map from Long keys to
 * Bookmark values. fromJson reads that map through a single delegate adapter and skips any other
 * key. toJson writes the map back under posts.
 */
package com.welrotra.bookmark.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BookmarksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Bookmarks>() {

    private val options: JsonReader.Options = JsonReader.Options.of("posts")

    /**
     * The boxed Long key type lets Moshi's map adapter turn each JSON object name into a Long, and
     * each value is read by the Bookmark adapter.
     */
    private val mapOfLongBookmarkAdapter: JsonAdapter<Map<Long, Bookmark>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                Long::class.javaObjectType,
                Bookmark::class.java
            ),
            emptySet(), "bookmarks"
        )

    /**
     * The capacity of 31 is the result's length: 21 characters for the prefix, 9 for Bookmarks and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Bookmarks").append(')')
    }

    override fun fromJson(reader: JsonReader): Bookmarks {
        var bookmarks: Map<Long, Bookmark>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // "posts": null fails here with unexpectedNull, while a missing posts key
                    // fails later with missingProperty.
                    bookmarks = this.mapOfLongBookmarkAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "bookmarks", "posts", reader
                        )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} leaves bookmarks null and throws, while {"posts":{}} gives an empty map
        // and asList returns an empty list.
        return Bookmarks(
            bookmarks
                ?: throw missingProperty("bookmarks", "posts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Bookmarks?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("posts")
        this.mapOfLongBookmarkAdapter.toJson(writer, value.bookmarks)
        writer.endObject()
    }
}
