package com.welrotra.leadsnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a successful response.
 *
 * @property notification a response notification.
 * @property nextPage an [ItemId] of the page that is to be presented next.
 */
@JsonClass(generateAdapter = true)
data class GenericSuccess(
    @Json(name = "notification") val notification: String? = null,
    @Json(name = "next_page") val nextPage: ItemId? = null)
