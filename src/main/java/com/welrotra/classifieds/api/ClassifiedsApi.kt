package com.welrotra.classifieds.api

import com.welrotra.classifieds.model.ClassifiedTopicListWrapper
import com.welrotra.classifieds.model.ClassifiedsListWrapper

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Access to classifieds API
 */
interface ClassifiedsApi {

    /**
     * Get list of classifieds
     */
    @GET("/mobile/v1/classifieds")
    fun getClassifieds(@QueryMap params: Map<String, String>): Single<ClassifiedsListWrapper>

    /**
     * Get list of related classifieds
     */
    @GET("/mobile/v1/classifieds/{id}/related")
    fun getRelatedClassifieds(@Path("id") id: String, @Query("page_from") pageFrom: String): Single<ClassifiedsListWrapper>

    /**
     * Get list of top level topics
     */
    @GET("/mobile/v1/topics/all_classifieds")
    fun getClassifiedTopics(): Single<ClassifiedTopicListWrapper>

    /**
     * Get list of displayed classified topics
     */
    @GET("/mobile/v1/topics/displayed_categories")
    fun getDisplayedClassifiedTopics(): Single<ClassifiedTopicListWrapper>

    /**
     * Hide the classified with the given id.
     *
     * @param id: The ID of the classified
     */
    @POST("/mobile/v1/classifieds/{id}/hide")
    fun hideClassified(@Path("id") id: String): Completable

    /**
     * Batch hide classifieds
     *
     * @param params: The classifieds to hide
     */
    @POST("/mobile/v1/classifieds/hide")
    fun hideClassifieds(@Body params: HideClassifiedsParams): Completable

    /**
     * Get list of user's saved classifieds
     */
    @GET("/mobile/v1/classifieds/saved")
    fun getSavedClassifiedItems(
        @Query("page_size") pageSize: String,
        @Query("page_from") nextPageId: String?
    ): Single<SavedClassifiedWrapper>

    /**
     * Snooze the category with the given [id]
     */
    @POST("/mobile/v1/classifieds/snooze/{id}")
    fun snoozeCategory(@Path("id") id: Long): Completable

    /**
     * Snooze all free classifieds
     */
    @POST("/mobile/v1/classifieds/snooze/free")
    fun snoozeFreeItems(): Completable

    /**
     * Snooze all paid classifieds
     */
    @POST("/mobile/v1/classifieds/snooze/paid")
    fun snoozePaidItems(): Completable
}
