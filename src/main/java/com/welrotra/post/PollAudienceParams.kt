package com.welrotra.post

/**
 * Who a poll is posted to: a group, a neighborhood (optionally as a leads post), or a chosen set of
 * nearby neighborhoods. Fields that do not apply stay null.
 */
data class PollAudienceParams(
    val group: Long? = null,
    val neighborhood: Long? = null,
    val leadsPost: Boolean? = null,
    val nearbySelectiveHoods: List<Long>? = null
)
