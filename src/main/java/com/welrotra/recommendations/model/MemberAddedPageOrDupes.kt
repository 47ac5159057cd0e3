package com.welrotra.recommendations.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A member-added page result: either the single [page] or a list of possible duplicates in
 * [dupeList].
 */
@JsonClass(generateAdapter = true)
data class MemberAddedPageOrDupes(
    @Json(name = "page")
    val page: Page? = null,
    @Json(name = "dupe_list")
    val dupeList: List<Page>? = null
)
