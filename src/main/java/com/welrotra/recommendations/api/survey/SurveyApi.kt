package com.welrotra.recommendations.api.survey

import io.reactivex.Single

import retrofit2.http.GET

/**
 * Retrofit service for the neighbourhood favourites survey.
 */
interface SurveyApi {

    @GET("/api/survey/show_badge")
    fun showBadge(): Single<ShowBadge>
}
