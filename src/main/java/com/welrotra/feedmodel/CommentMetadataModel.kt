/*
 * Holds a comment's metadata: tags, each with start and end indexes and an integer type, plus geo
 * tags.
 */
package com.welrotra.feedmodel

data class CommentMetadataModel(
    val tags: List<Tag>,
    val geoTag: List<PostGeoTagModel>
) {
    data class Tag(
        val entityId: String,
        val displayName: String?,
        val startIndex: Int,
        val endIndex: Int,
        val type: Int
    )

    /**
     * Each constant carries an integer id, the same Int form that Tag.type stores.
     */
    enum class MentionType(val id: Int) {
        UNKNOWN(-1),
        USER(1)
    }
}
