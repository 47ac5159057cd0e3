package com.welrotra.realestate.api

import com.welrotra.realestate.model.ListingResults
import com.welrotra.realestate.model.SponsorshipPromoResults

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for the real estate section: listings around a point, with the section's
 * filters, and the agent promoted in the member's neighbourhood.
 */
interface RealEstateApi {

    @GET("/api/real_estate/listings")
    fun getListings(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("home_type") homeType: String,
        @Query("sort") sort: String,
        @Query("open_only") openOnly: String,
        @Query("min_price") minPrice: Int,
        @Query("max_price") maxPrice: Int
    ): Single<ListingResults>

    @GET("/api/real_estate/sponsorship_promo")
    fun getSponsorshipPromo(): Single<SponsorshipPromoResults>
}
