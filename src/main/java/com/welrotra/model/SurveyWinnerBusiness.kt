/*
 * Parcelable value whose JSON keys map onto nullable properties that all have defaults, so any key
 * may be absent; the key avatar fills avatarUrl and url_slug fills urlSlug.
 */
package com.welrotra.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SurveyWinnerBusiness(
    @Json(name = "id") val id: Long? = 0,
    @Json(name = "name") val name: String? = null,
    @Json(name = "avatar") val avatarUrl: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "url_slug") val urlSlug: String? = null,
    @Json(name = "hearts") val hearts: Int? = 0,
    @Json(name = "is_winner") val isWinner: Boolean? = false
) : Parcelable
