/*
 * An offer's expiry state as read from JSON; absent keys fall back to null, or to false for
 * isExpired.
 */
package com.welrotra.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferExpiringStatus(
    @Json(name = "expiring_soon") val expiringSoon: String? = null,
    @Json(name = "expiration_date") val expirationDate: Long? = null,
    @Json(name = "is_expired") val isExpired: Boolean = false,
)
