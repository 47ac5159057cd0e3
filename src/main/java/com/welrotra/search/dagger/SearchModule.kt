/*
 * Supplies the search feature's API, tracking and view-model factories, each FeatureScope, so
 * there is one instance per SearchComponent. Retrofit, Tracking, KruxTracking and
 * RecommendationsApi must be bound elsewhere in the graph. The chain runs from Retrofit to
 * SearchApi, and SearchApi plus SearchTracking feed SearchViewModelFactory.
 */
package com.welrotra.search.dagger

import com.welrotra.analytic.KruxTracking
import com.welrotra.analytic.Tracking
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.recommendations.api.RecommendationsApi
import com.welrotra.search.api.SearchApi
import com.welrotra.search.tracking.SearchTracking
import com.welrotra.search.viewmodel.SearchViewModelFactory
import com.welrotra.search.viewmodel.TopicViewModelFactory

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

/** A module to create items for @SearchComponent */
@Module
object SearchModule {

    /**
     * retrofit.create returns a proxy implementing SearchApi's annotated methods.
     */
    @JvmStatic
    @Provides
    @FeatureScope
    fun searchApi(retrofit: Retrofit): SearchApi = retrofit.create(SearchApi::class.java)

    @JvmStatic
    @Provides
    @FeatureScope
    fun searchTracking(
        tracking: Tracking,
        kruxTracking: KruxTracking
    ): SearchTracking = SearchTracking(tracking, kruxTracking)

    /**
     * Receives the scoped SearchApi and SearchTracking, not new copies.
     */
    @JvmStatic
    @Provides
    @FeatureScope
    fun searchViewModelFactory(
        searchApi: SearchApi,
        tracking: SearchTracking
    ): SearchViewModelFactory = SearchViewModelFactory(searchApi, tracking)

    /**
     * Uses RecommendationsApi rather than SearchApi.
     */
    @JvmStatic
    @Provides
    @FeatureScope
    fun topicViewModelFactory(api: RecommendationsApi): TopicViewModelFactory =
        TopicViewModelFactory(api)
}
