package com.welrotra.composition.api

import com.welrotra.composition.model.CrimeAndSafetyAgencies
import com.welrotra.composition.model.CrimeTermPresent
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Crime and safety reports: the law enforcement agencies near the user, and a check of a
 * description's text against the terms a report may not use.
 */
interface CrimeAndSafetyApi {

    @GET("/api/crime_and_safety/agencies/")
    fun getAgencyInfo(): Single<CrimeAndSafetyAgencies>

    @GET("/api/crime_and_safety/validate/")
    fun validatePost(@Query("term") term: String, @Query("target") target: String): Single<CrimeTermPresent>
}
