package com.welrotra.newsfeed

import com.apollographql.apollo.exception.ApolloException
import com.welrotra.analytic.FeedTracking
import com.welrotra.apollo.type.FeedType
import com.welrotra.base.dagger.GQLReposScope
import com.welrotra.feedmodel.Feed
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.PopularPostTopic
import com.welrotra.network.ApiConstants.TopLevelContentType
import io.reactivex.Observable
import javax.inject.Inject

// This file shows part of the class FeedRepository. This part holds fetchFeed, which picks the
// feed request for a feed content id and returns an observable that stores each fetched feed.
// Members of the class used here, declared in other parts:
//   private fun fetchPersonalizedFeed(pageSize: Int, nextPageId: String?, orderingMode: String?, pinnedPostId: String?, markPostAsRead: Boolean): Observable<Feed>
//   fun storeFeed(feedContentId: FeedContentId, feed: Feed, isFreshFeed: Boolean, ...)
//   performanceTracker
@GQLReposScope
class FeedRepository @Inject constructor(
  private val gqlClient: FeedGraphQLClient,
  private val feedTracking: FeedTracking
) {
  /**
   * Fetch a feed for a given content id and store each fetched page. A null nextPageId marks the
   * stored page as a fresh feed.
   */
  fun fetchFeed(
    feedContentId: FeedContentId,
    pageSize: Int,
    nextPageId: String?,
    orderingMode: String? = null,
    pinnedPostId: String? = null,
    markPostAsRead: Boolean = false,
    popularPostTopic: PopularPostTopic? = null
  ): Observable<Feed> {
    return when (feedContentId) {
      is FeedContentId.TopLevelContentType -> {
        val topLevelContentType = feedContentId.type

        // An unlisted type throws IllegalStateException from fetchFeed itself, while the chain is
        // being built, so callers get no observable and no onError.
        when (topLevelContentType) {
          TopLevelContentType.MAIN ->
            fetchPersonalizedFeed(pageSize, nextPageId, orderingMode, pinnedPostId, markPostAsRead)
          TopLevelContentType.LOCAL ->
            gqlClient.fetchLocalFeed(pageSize, nextPageId)
              .map { it.createFeed() }
              .doOnNext {
                // A null nextPageId means this is the first page, so the stored feed replaces
                // rather than extends. Storing runs before the page reaches subscribers.
                storeFeed(feedContentId, it, isFreshFeed = nextPageId == null)
              }
          TopLevelContentType.RECOMMENDATIONS,
          TopLevelContentType.CRIME_SAFETY,
          TopLevelContentType.LOST_AND_FOUND,
          TopLevelContentType.GENERAL ->
            gqlClient.fetchTopicFeed(
                pageSize,
                nextPageId,
                when (topLevelContentType) {
                  // The outer branch lets only these four types through, so the fallback below is
                  // never taken.
                  TopLevelContentType.RECOMMENDATIONS -> FeedType.RECOMMENDATIONS
                  TopLevelContentType.CRIME_SAFETY -> FeedType.CRIME_AND_SAFETY
                  TopLevelContentType.LOST_AND_FOUND -> FeedType.LOST_AND_FOUND
                  TopLevelContentType.GENERAL -> FeedType.GENERAL
                  else -> throw IllegalStateException("This should be impossible")
                }
              )
              .map { it.createFeed() }
              .doOnNext {
                storeFeed(feedContentId, it, isFreshFeed = nextPageId == null)
              }
          TopLevelContentType.POPULAR -> {
            // The request is tracked when fetchFeed is called, not on subscribe, so an observable
            // that is never subscribed still records a request. The same id is sent to the server
            // and attached to each built feed.
            val feedRequestId = feedTracking.trackFeedRequest(TopLevelContentType.POPULAR)

            // The popular feed is returned directly, without the shared error handler below.
            return gqlClient
              .fetchPopularFeed(
                pageSize,
                nextPageId,
                feedRequestId.toString(),
                pinnedPostId = pinnedPostId,
                popularPostTopic = popularPostTopic
              )
              .map { it.createFeed(feedRequestId) }
              .doOnNext {
                storeFeed(feedContentId, it, isFreshFeed = nextPageId == null)
              }
              .doOnError {
                // doOnError and doOnComplete never both fire for one subscription. A stream that
                // emits pages and then fails still records a failed response.
                feedTracking.trackFeedResponse(feedRequestId, false)
              }
              .doOnComplete {
                feedTracking.trackFeedResponse(feedRequestId, true)
              }
          }
          TopLevelContentType.NEARBY_LEADS ->
            gqlClient.fetchLeadsFeed(pageSize, nextPageId)
              .map { it.createFeed() }
              .doOnNext {
                storeFeed(feedContentId, it, isFreshFeed = nextPageId == null)
              }
          TopLevelContentType.AGENCY ->
            gqlClient.fetchAgencyFeed(pageSize, nextPageId)
              .map { it.createFeed() }
              .doOnNext {
                storeFeed(feedContentId, it, isFreshFeed = nextPageId == null)
              }
          else -> throw IllegalStateException("Unsupported feed type")
        }.doOnError { e ->
          if (topLevelContentType == TopLevelContentType.MAIN && e is ApolloException) {
            // Only MAIN counts parse failures, and only for ApolloException. Other feed types and
            // other errors pass through unchanged.
            performanceTracker.newsFeedParseFailed()
          }
        }
      }
      is FeedContentId.Neighborhood -> {
        // As with POPULAR, the request is tracked at call time, and its id is sent as a string
        // with the fetch.
        val feedRequestId = feedTracking.trackFeedRequest(TopLevelContentType.NEIGHBORHOOD)
        gqlClient.fetchNeighborhoodFeed(
            feedContentId.slugName,
            pageSize,
            nextPageId,
            feedRequestId.toString()
          )
          .map { it.createFeed() }
          .doOnNext {
            storeFeed(feedContentId, it, isFreshFeed = nextPageId == null)
          }
          .doOnError {
            feedTracking.trackFeedResponse(feedRequestId, false)
          }
          .doOnComplete {
            feedTracking.trackFeedResponse(feedRequestId, true)
          }
      }
      is FeedContentId.GroupDetail -> {
        gqlClient.fetchGroupsDetailFeed(
            pageSize,
            nextPageId,
            feedContentId.secureId,
            feedContentId.groupId
          )
          .map { it.createFeed() }
          .doOnNext {
            storeFeed(feedContentId, it, isFreshFeed = nextPageId == null)
          }
      }
      is FeedContentId.Moderation -> {
        // The moderation feed always has page size 1.
        gqlClient.fetchModerationFeed(feedContentId.contentId, 1, nextPageId)
          .map { it.createFeed() }
          .doOnNext {
            storeFeed(feedContentId, it, isFreshFeed = nextPageId == null)
          }
      }
    }
  }
}
