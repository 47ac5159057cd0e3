package com.welrotra.bookmark.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Top level model object that represents a mapping of posts and the object
 * that defines the bookmark metadata.
 */
@JsonClass(generateAdapter = true)
data class Bookmarks(
    @Json(name = "posts") val bookmarks: Map<Long, Bookmark>
) {
    /**
     * Returns the values of the internal bookmarks map as a List.
     */
    fun asList(): List<Bookmark> {
        // Copies the values in the map's own iteration order. An empty map gives an empty list.
        return bookmarks.values.toList()
    }
}
