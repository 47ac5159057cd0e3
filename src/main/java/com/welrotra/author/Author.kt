package com.welrotra.author

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Representation of an author by their id or links to their user profile.
 */
@JsonClass(generateAdapter = true)
data class Author(
    override var id: String? = null,
    var type: LinkType = LinkType.UNKNOWN,
    override var name: String = "",
    var url: String? = null,
    @Json(name = "avatar_url") var avatarUrl: String = "",
    var badges: Badges = Badges(),
    var from: Link? = null,
    @Json(name = "supporter_count") var supporterCount: Int = 0
) : AuthorStub
