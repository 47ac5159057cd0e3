/*
 * Moshi-parsed author badges; snake_case keys map to fields and missing keys keep defaults.
 */
package com.welrotra.author

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Badges(
    @Json(name = "invite_count") var inviteCount: Int = 0,
    @Json(name = "founding_member") var foundingMember: Boolean = false,
    var lead: Boolean = false,
    var agency: Boolean = false
)
