/*
 * Retrofit service for promos: posts ImpressionParams as the request body, and blacklists one
 * promo by its id; both calls return a Completable with no payload.
 */
package com.welrotra.promos.repository

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PromoApi {

    @POST("/api/promos/impressions")
    fun trackImpression(@Body params: ImpressionParams): Completable

    @POST("/api/promos/{promo_id}/blacklist")
    fun blacklistPromo(@Path("promo_id") promoId: String): Completable
}
