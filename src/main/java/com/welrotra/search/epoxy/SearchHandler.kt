/*
 * Callback contract that the search epoxy models call for navigation, type-ahead searches and
 * analytics. Result tracking identifies an item by type, id and position, and click events can
 * also carry a nullable phone number.
 */
package com.welrotra.search.epoxy

import java.util.UUID

/**
 * Interface for handling events fired from epoxy models.
 */
interface SearchHandler {
    fun startAskANeighborActivity()
    fun startBrowseNeighborhoodActivity()
    fun searchTypeAhead(keyword: String)
    fun trackSearchResultEmpty()
    fun trackSearchResultView(
            resultType: String,
            resultId: String,
            resultPosition: Int
    )
    fun trackSearchSectionView(resultType: String)
    fun trackClickSearchResult(
            resultType: String,
            resultId: String,
            resultPosition: Int,
            resultPhoneNumber: String?
    )
    /**
     * A feed-item impression is identified by a UUID together with the item's tracking id.
     */
    fun trackClientFeedItemImpression(feedItemImpressionId: UUID, feedItemTrackingId: String)
    fun trackClientFeedItemOpportunity(feedItemTrackingId: String, position: Int)
    fun trackClientFeedItemClick(feedItemTrackingId: String, resultPhoneNumber: String?)
}
