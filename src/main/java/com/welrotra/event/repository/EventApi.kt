package com.welrotra.event.repository

import com.welrotra.event.model.EventCategoryResponseWrapper
import com.welrotra.event.model.EventStockPhotosWrapper
import com.welrotra.model.Event2Wrapper
import com.welrotra.model.EventListWrapper
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * REST endpoints of the events calendar.
 */
interface EventApi {

    /**
     * Fetches one event list, with the events each listed event repeats.
     *
     * @param filter The list's [EventFilterType.pathName].
     */
    @GET("/mobile/v1/events/list/{filter}")
    fun getEvents(@Path("filter") filter: String): Single<EventListWrapper>

    @GET("/mobile/v1/events/{id}")
    fun getEvent(@Path("id") id: String): Single<Event2Wrapper>

    @FormUrlEncoded
    @POST("/mobile/v1/events/{id}/rsvp")
    fun rsvpEvent(
        @Path("id") id: String,
        @Field("response") response: Int,
        @Field("num_adults") numAdults: Int,
        @Field("num_children") numChildren: Int,
        @Field("comment") comment: String
    ): Single<Event2Wrapper>

    /**
     * Reports an event; contentType and reason are the ids of ApiConstants' flag types.
     */
    @FormUrlEncoded
    @POST("/mobile/v1/flag")
    fun flagEvent(
        @Field("content_id") id: String,
        @Field("content_type") contentType: Int,
        @Field("reason") reason: Int,
        @Field("detail") detail: String
    ): Completable

    @GET("/mobile/v1/events/stock_photos")
    fun getEventStockPhotos(): Single<EventStockPhotosWrapper>

    @GET("/mobile/v1/events/categories")
    fun getEventCategories(): Single<EventCategoryResponseWrapper>
}
