/*
 * Request body carrying impression tickets, serialized under impression_tickets and defaulting to
 * empty.
 */
package com.welrotra.promos.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImpressionParams(
    @Json(name = "impression_tickets") val impressionTickets: List<String> = listOf()
)
