/*
 * Declares a Retrofit DELETE call that removes one advertising ID, sending auth, ID-token and
 * active-profile headers and returning a Completable with no body.
 */
package com.welrotra.advertisingId

import io.reactivex.Completable

import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Path

interface DeleteAdvertisingIdApi {

    /**
     * AdvertisingIdManager passes the stored ID here, or the device's current ID when none is
     * stored.
     */
    @DELETE("/mobile/v1/current_user/advertising_id/{advertising_id}")
    fun delete(
        @Header("authorization") authorization: String,
        @Header("x-nd-id-token") idToken: String,
        @Header("x-nd-active-profile-id") activeProfileId: String,
        @Path("advertising_id") advertisingId: String
    ): Completable
}
