/*
 * Describes one eBay listing as read from JSON, mapping snake_case keys onto properties and
 * nesting price and distance objects.
 */
package com.welrotra.classifieds.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so a response missing a key yields an empty string, a null image
 * list, or default price and distance objects.
 */
@JsonClass(generateAdapter = true)
data class ClassifiedEbayListing(
        @Json(name = "ebay_url")
        val ebayUrl: String = "",
        @Json(name = "image_url")
        val imageUrl: String = "",
        @Json(name = "title")
        val title: String = "",
        @Json(name = "seller_username")
        val seller_username: String = "",
        @Json(name = "additional_image_urls")
        val additional_image_urls: List<String>? = null,
        @Json(name = "price")
        val price: ClassifiedEbayListingPrice = ClassifiedEbayListingPrice(),
        @Json(name = "distance")
        val distance: ClassifiedEbayListingDistance = ClassifiedEbayListingDistance()
)
