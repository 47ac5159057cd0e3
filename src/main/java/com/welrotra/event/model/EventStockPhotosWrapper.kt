/*
 * Moshi envelope: the stock photos response nests its list under "event".
 */
package com.welrotra.event.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventStockPhotosWrapper(
    @Json(name = "event") val event: StockPhotos
)
