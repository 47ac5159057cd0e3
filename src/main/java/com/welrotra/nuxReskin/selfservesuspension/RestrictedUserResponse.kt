/*
 * Moshi's generated adapter maps the JSON id field onto reason and fails the parse when id, title
 * or resolution_type is missing, since those have no default; every other field falls back to
 * null.
 */
package com.welrotra.nuxReskin.selfservesuspension

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The restriction on the signed-in account, with the copy that the suspension screen shows.
 */
@JsonClass(generateAdapter = true)
data class RestrictedUserResponse(
    @Json(name = "id") val reason: Long,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String? = null,
    @Json(name = "guideline_info") val guidelineInfo: GuidelineInfo? = null,
    @Json(name = "start_ts") val startTime: Long? = null,
    @Json(name = "end_ts") val endTime: Long? = null,
    @Json(name = "resolution_type") val resolutionType: String,
    @Json(name = "contact_support_url") val contactSupportUrl: String? = null,
    @Json(name = "checkbox_copy") val checkboxCopy: String? = null
) {
    /**
     * Inside guideline_info, title, description and url are required; only url_description may be
     * absent.
     */
    @JsonClass(generateAdapter = true)
    data class GuidelineInfo(
        @Json(name = "title") val title: String,
        @Json(name = "description") val description: String,
        @Json(name = "url") val url: String,
        @Json(name = "url_description") val urlDescription: String? = null
    )
}
