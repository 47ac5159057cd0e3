/*
 * Immutable value holding a listing's id, address, optional price, photo strings and nested Long
 * open-house lists.
 */
package com.welrotra.feedmodel

data class NeighborhoodListingModel constructor(
    val nextOpenHouseText: String?,
    val photos: List<String>,
    val fullAddress: String,
    val listingPrice: Int?,
    val id: String,
    val openHouseDates: List<List<Long>>
)
