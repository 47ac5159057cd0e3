package com.welrotra.author

/**
 * An author's badges as the feed shows them.
 */
data class BadgesModel(
    val inviteCount: Int = 0,
    val foundingMember: Boolean = false,
    val lead: Boolean = false,
    val agency: Boolean = false
)
