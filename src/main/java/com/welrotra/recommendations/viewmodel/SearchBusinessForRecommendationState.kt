/*
 * Holds immutable MvRx state for searching businesses to recommend: the query text and its
 * matches.
 */
package com.welrotra.recommendations.viewmodel

import com.airbnb.mvrx.MvRxState
import com.welrotra.recommendations.models.BusinessForRecommendationModel

/**
 * Input starts null, unlike an empty query, and businesses start empty.
 */
data class SearchBusinessForRecommendationState(
    val input: String? = null,
    val businesses: List<BusinessForRecommendationModel> = emptyList()
) : MvRxState
