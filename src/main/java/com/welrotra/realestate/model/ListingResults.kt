/*
 * Moshi models for a listings response: a required list of listings, each with address, id,
 * status, coordinates, photo list and open-house dates as nested arrays of longs. Interior size,
 * prices and bath and bedroom counts may be null.
 */
package com.welrotra.realestate.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Real Estate Listing Results
 */
@JsonClass(generateAdapter = true)
data class ListingResults(
    @Json(name="listings") val listings: List<ListingResult>
) {
    /**
     * Non-null fields that are absent or null in the JSON make parsing fail; numBaths is a Double,
     * so values such as 2.5 parse.
     */
    @JsonClass(generateAdapter = true)
    data class ListingResult(
        @Json(name="full_address") val fullAddress: String,
        @Json(name="id") val id: Int,
        @Json(name="interior_size") val interiorSize: Int?,
        @Json(name="listing_price") val listingPrice: Int?,
        @Json(name="listing_status") val listingStatus: Int,
        @Json(name="location") val location: ListingLocationResult,
        @Json(name="num_baths") val numBaths: Double?,
        @Json(name="num_bedrooms") val numBedrooms: Int?,
        @Json(name="photos") val photos: List<String>,
        @Json(name="sold_price") val soldPrice: Int?,
        @Json(name="open_house_dates") val openHouseDates: List<List<Long>>
    )

    /**
     * Both coordinates are required plain doubles.
     */
    @JsonClass(generateAdapter = true)
    data class ListingLocationResult(
        @Json(name="lat") val lat: Double,
        @Json(name="lon") val lon: Double
    )
}
