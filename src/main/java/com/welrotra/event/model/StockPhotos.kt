/*
 * Holds the "stock_photos" array; the list is non-null, so Moshi fails the parse when it is
 * missing.
 */
package com.welrotra.event.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welrotra.model.StockPhoto

@JsonClass(generateAdapter = true)
data class StockPhotos(
    @Json(name = "stock_photos") val stockPhotos: List<StockPhoto>
)
