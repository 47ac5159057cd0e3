/*
 * Holds an agent sponsorship payload of ten non-null fields, each mapped by @Json to a snake_case
 * key; @JsonClass has Moshi build its adapter, so every key must be present and non-null when
 * parsed.
 */
package com.welrotra.realestate.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SponsorshipPromoContextResult(
    @Json(name="agent_page_id") val agentPageId: Int,
    @Json(name="name") val name: String,
    @Json(name="about") val about: String,
    @Json(name="avatar_photo") val avatarPhoto: String,
    @Json(name="phone_number") val phoneNumber: String,
    @Json(name="location") val location: String,
    @Json(name="url_slug") val urlSlug: String,
    @Json(name="num_recs") val numRecs: Int,
    @Json(name="is_hood_user") val isHoodUser: Boolean,
    @Json(name="broker_name") val brokerName: String
)
