/*
 * Converts a single feed item query result into an Interactable model, pulling the request id,
 * analytics payload and tracking id from the item's fragment.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.FeedItemQuery
import com.welrotra.feedmodel.Interactable
import com.welrotra.gql.toFeedModel

import io.reactivex.functions.Function

object FetchSocialAdByCreativeMapper : Function<FeedItemQuery.Data, Interactable> {
  override fun apply(data: FeedItemQuery.Data): Interactable {
    val requestId = data.requestId
    val feedAnalyticsPayload = data.feedItem.fragments.feedItemFragment.analyticsPayload
    val trackingId = data.feedItem.fragments.feedItemFragment.trackingId

    // The remaining arguments are fixed values, and the cast throws if the converted model is not
    // Interactable.
    return data.feedItem.fragments.feedItemFragment.fragments.toFeedModel(requestId,
        feedAnalyticsPayload,
        trackingId,
        null,
        null,
        false,
        null
    ) as Interactable
  }
}
