/*
 * A neighborhood and its nearby neighborhoods as read from JSON; discussionPost is false when its
 * key is absent.
 */
package com.welrotra.groups.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupBoundary(
    @Json(name = "nearby_neighborhoods") val nearbyNeighborhoods: List<GroupNeighborhood>,
    @Json(name = "neighborhood") val neighborhood: GroupNeighborhood,
    @Json(name = "discussion_post_ab_test_value") val discussionPost: Boolean = false
)
