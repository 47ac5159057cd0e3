package com.welrotra.newsfeed

import android.annotation.SuppressLint
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.PerformanceTracker
import com.welrotra.appEvent.RateTheApp
import com.welrotra.base.Clock
import com.welrotra.base.dagger.GQLReposScope
import com.welrotra.business.TaggingApi
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.rx.NonNullRxState
import com.welrotra.feedmodel.Feed
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.FeedEventTypeState
import com.welrotra.feedmodel.Position
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.navigation.ContactSyncNavigator
import com.welrotra.navigation.GoodNeighborPledgeNavigator
import com.welrotra.navigation.PhoneConfirmationNavigator
import com.welrotra.network.ApiConstants.TopLevelContentType
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository
import com.welrotra.store.ContentStore
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

@GQLReposScope
class FeedRepository(
    private val contentStore: Lazy<ContentStore>,
    private val restClient: Lazy<FeedClient>,
    private val gqlClient: FeedGraphQLClient,
    private val taggingApi: TaggingApi,
    internal val performanceTracker: PerformanceTracker,
    private val rateTheApp: Lazy<RateTheApp>,
    private val clock: Clock,
    private val preferenceStore: Lazy<PreferenceStore>,
    private val feedTracking: FeedTracking,
    private val goodNeighborPledgeNavigator: Lazy<GoodNeighborPledgeNavigator>,
    private val phoneConfirmationNavigator: Lazy<PhoneConfirmationNavigator>,
    private val appConfigurationStore: Lazy<AppConfigurationStore>,
    private val notificationCenterRepository: Lazy<NotificationCenterRepository>,
    private val nuxNameRepository: Lazy<NuxNameRepository>,
    private val contactSyncNavigator: Lazy<ContactSyncNavigator>,
    private val launchControlStore: Lazy<LaunchControlStore>,
) {
    /**
     * 30 minutes is 1,800,000 ms.
     */
    private val FEED_REFRESH_INTERVAL_MS = TimeUnit.MINUTES.toMillis(30)
    private val state = NonNullRxState(FeedsState())
    private val feedEvents = PublishSubject.create<FeedEventTypeState>()
    /**
     * Calls with an identical key share one observable; the entry is dropped on error, on dispose,
     * or three seconds after completion.
     */
    internal val feedRequestCache = ConcurrentHashMap<FeedRequestCacheKey, Observable<Feed>>()
    var shouldRefreshFeed = false

    var shouldShowVideoTopNavNux = false

    private fun String.buildPayload(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            // An empty payload yields an empty map; "abc" yields
            // {extra_data={analytics_payload=abc}}.
            if (this@buildPayload.isNotEmpty()) {
                put("extra_data", mapOf("analytics_payload" to this@buildPayload))
            }
        }
    }

    private fun updateLastFeedFetchTimestamp() {
        gqlClient.setPersonalizedFeedLastFetchedTimestamp().subscribe(Functions.EMPTY_ACTION, Consumer<Throwable> {
            // errors are ignored
        })
        // With no key, only the server-side timestamp is updated, and its errors are ignored.
        createLastFeedFetchTimeKey()?.let {
            preferenceStore.get().putLong(it, clock.currentTimeMillis()).commit()
        }
    }

    /**
     *  Notify the feed to get the latest data first.
     */
    fun prefetchFeed(pinnedPostId: String?, markPostAsRead: Boolean) {
        // The result is discarded; subscribing starts the shared request so a matching first-page
        // call soon after can reuse it.
        fetchPersonalizedFeed(
            pageSize = FIRST_PAGE_SIZE,
            nextPageId = null,
            orderingMode = null,
            pinnedPostId = pinnedPostId,
            markPostAsRead = markPostAsRead
        ).ignoreElements()
            .subscribe(Functions.EMPTY_ACTION, Consumer<Throwable> {
                // errors are ignored
            })
    }

    @SuppressLint("RxJava2SubscribeMissingOnError")
    private fun fetchPersonalizedFeed(
        pageSize: Int,
        nextPageId: String?,
        orderingMode: String?,
        pinnedPostId: String?,
        markPostAsRead: Boolean,
    ): Observable<Feed> {
        // A new request id is tracked on every call, but a reused cached observable reports under
        // the id of the call that created it.
        val feedRequestId = feedTracking.trackFeedRequest(TopLevelContentType.MAIN)
        // A request differing in any of these five fields gets its own entry and its own network
        // request.
        val feedRequestCacheKey = FeedRequestCacheKey(pageSize, nextPageId, pinnedPostId, orderingMode, markPostAsRead)
        // Debounce the feed request - this will allow for multiple callers of this method to call
        // this method in quick succession, and still operate with only one network request.
        val feedObservable = feedRequestCache.getOrPut(feedRequestCacheKey) {
            // replay().autoConnect() starts this request on the first subscription and replays its
            // items to later subscribers of the same entry.
            gqlClient.fetchPersonalizedFeed(
                pageSize,
                orderingMode,
                nextPageId,
                pinnedPostId,
                feedRequestId.toString(),
            )
                .doOnNext {
                    showNuxIfNeeded(it?.me?.user?.fragments?.nuxStatesFragment)
                }
                .map { it.createFeed(feedRequestId) }
                .doOnNext {
                    val feedContentId = FeedContentId.TopLevelContentType(TopLevelContentType.MAIN)
                    // Only the first page (no nextPageId) is stored as a fresh feed.
                    val isFreshPersonalizedFeed = (nextPageId == null)
                    storeFeed(feedContentId, it, isFreshPersonalizedFeed, pinnedPostId, markPostAsRead)
                }
                .doOnError {
                    feedTracking.trackFeedResponse(feedRequestId, false)
                    // Removing the entry on failure means the next call with this key sends a new
                    // request instead of replaying the error.
                    feedRequestCache.remove(feedRequestCacheKey)
                }
                .doOnDispose {
                    feedRequestCache.remove(feedRequestCacheKey)
                }
                .doOnComplete {
                    // For three seconds after success, repeat calls with this key get the replayed
                    // result without another network request.
                    feedTracking.trackFeedResponse(feedRequestId, true)
                    // debounce successful feed requests
                    Completable.timer(3, TimeUnit.SECONDS)
                        .subscribe {
                            feedRequestCache.remove(feedRequestCacheKey)
                        }
                }
                .replay()
                .autoConnect()
        }
        return feedObservable
    }

    /**
     * This function returns the positions of a post within each stored feed that contains it.
     */
    fun getFeedModelPositions(id: String): List<FeedPosition> {
        val currentState = state.get().feeds
        val feedPositionList = mutableListOf<FeedPosition>()
        for (entry in currentState) {
            // indexOf gives -1 when absent, so that feed is skipped; only the first match in each
            // feed is reported.
            entry.value.feedModels.map { it.id }.indexOf(id).takeIf { it >= 0 }?.let { index ->
                FeedPosition(entry.key, Position.Index(index))
            }?.let { feedPosition -> feedPositionList.add(feedPosition) }
        }
        return feedPositionList
    }
}
