package com.welrotra.fragment

import android.app.Application
import android.content.Intent
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.welrotra.adapter.ITypedRecyclerViewItemAdapter
import com.welrotra.ads.data.google.AdImpression
import com.welrotra.ads.data.google.AdLoadingImpression
import com.welrotra.ads.data.google.AdUtils
import com.welrotra.ads.data.google.AdViewableImpression
import com.welrotra.ads.data.google.GAMTracking
import com.welrotra.ads.data.google.NamplusImpression
import com.welrotra.ads.data.google.NamplusViewableImpression
import com.welrotra.ads.data.google.SlotViewRequest
import com.welrotra.ads.domain.AdsUseCases
import com.welrotra.ads.model.AdType
import com.welrotra.analytic.DynamicTrackingView
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.SponsoredPostTracking
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.base.Clock
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.recyclerview.RecyclerItemViewLayoutManager
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.ClassifiedFeedModel
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.FeedRollup
import com.welrotra.feedmodel.GenericFeedItem
import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.feedmodel.PromoTrackable
import com.welrotra.feedmodel.PromoTrackingDataModel
import com.welrotra.feedmodel.TopHatModel
import com.welrotra.feedmodel.ViewEventModel
import com.welrotra.feedmodel.containsSponsorshipInfo
import com.welrotra.feedmodel.isSponsoredPost
import com.welrotra.network.ApiConstants
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.feedmodel.contentType
import com.welrotra.newsfeed.feedmodel.fetchAdvertiserId
import com.welrotra.newsfeed.feedmodel.fetchLineItemId
import com.welrotra.newsfeed.feedmodel.fetchOrderId
import com.welrotra.newsfeed.model.CommentItem
import com.welrotra.newsfeed.tracking.FeedRollupTracking
import com.welrotra.promos.repository.PromoRepository
import com.welrotra.sponsoredPosts.analytic.TrackingTagManager
import com.welrotra.store.ContentStore
import com.welrotra.thirdparty.GAMAd
import com.welrotra.thirdparty.ThirdPartyPromoStoryState
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.AdContext
import com.welrotra.tracking.PromoTracker
import com.welrotra.view.holder.ITypedRecyclerViewItem
import com.squareup.moshi.Types
import java.util.UUID

/**
 * Helper class to track impressions for feed items.
 *
 * The visibility checks are delegated to the [RecyclerItemViewLayoutManager] class.
 *
 * Items are only tracked as "impressed" when they stay visible for a minimum time.
 *
 * @param application             Application instance
 * @param promoRepository         The promoRepository instance
 * @param tracking                Tracking instance for tracking view events
 * @param feedTracking            Tracking to track feed item impressions
 * @param itemViewLayoutManager   RecyclerItemViewLayoutManager instance to track view visibility
 * @param adapter                 Adapter of the tracked items
 * @param clock                   Clock instance for tracking duration
 * @param trackingTagManager      [TrackingTagManager] instance to report events from cached urls
 * @param contentStore            [ContentStore] instance to access the current user session
 * @param appConfigurationStore   [AppConfigurationStore] to get app config keys
 * @param adsUseCases             [AdsUseCases] instance to retrieve the ad session and slot status
 * @param gamTracking             [GAMTracking] instance for tracking GAM ad events
 * @param adTrackingContext       Tracking context for ad events
 */
class FeedImpressionTracker(
    private val application: Application,
    private val promoRepository: PromoRepository,
    private val tracking: Tracking,
    private val feedTracking: FeedTracking,
    private val gamTracking: GAMTracking,
    private val itemViewLayoutManager: RecyclerItemViewLayoutManager,
    private val adapter: ITypedRecyclerViewItemAdapter,
    private val clock: Clock,
    private val trackingTagManager: TrackingTagManager,
    private val contentStore: ContentStore,
    private val appConfigurationStore: AppConfigurationStore,
    private val adsUseCases: AdsUseCases?,
    private val rollupTrackingFactory: FeedRollupTracking.Factory,
    private val feedRepository: FeedRepository,
    private val adTrackingContext: String
) {
    /**
     * Created per tracker, so each tracker has its own PromoTracker.
     */
    private val promoTracker = PromoTracker()

    // indicates if FeedImpressionTracker is tracking or not
    private var isTracking: Boolean = false

    // holds all the tracked items from the duration tracking start event
    private var trackedItems: MutableList<Int> = mutableListOf()

    // track PROMO and POST impressions to make sure we don't duplicate them
    private val viewedPromoPosts = mutableListOf<String>()
    // track COMMENT impressions to make sure they don't duplicate
    private val viewedComments = mutableListOf<Long>()
    // holds the duration tracking start time
    private var trackingStartTime: Long = 0

    /**
     * Helper to track the classified ID inside the given classified container.
     */
    private fun trackClassified(containerId: String, containerRequestId: UUID?, classified: String) {
        mutableMapOf<String, Any>(
            "content_id" to classified,
            "scope" to "classified",
            "extra_data" to mapOf("container_id" to containerId),
        ).apply {
            // The map does not accept null values, so request_identifier is added only when there
            // is one.
            containerRequestId?.let { put("request_identifier", containerRequestId) }
            tracking.trackView(
                StaticTrackingView.FEED_ITEM_VIEW,
                this,
            )
        }
    }

    /**
     * Helper to track the Classified Feed Item Container at the given [position].
     *
     * The container view is tracked first, then the classified ID.
     */
   private fun trackClassifiedContainer(containerId: String, containerRequestId: UUID?, position: Int, classified: ClassifiedModel) {
       mutableMapOf<String, Any>(
           "content_id" to containerId,
           "scope" to "classified",
           "position" to position,
       ).apply {
           containerRequestId?.let { put("request_identifier", containerRequestId) }
           tracking.trackView(
               StaticTrackingView.FEED_CONTAINER_VIEW,
               this,
           )
       }
       // The container view is sent first, then the classified item inside it.
       trackClassified(containerId, containerRequestId, classified.id)
    }

    /**
     * Helper to track the view duration for the given [FeedModel] at the given position.
     *
     * @param position  the position being viewed (relative to the feed origin)
     * @param post      the Post that was viewed
     * @param duration  how long in milliseconds the view happened (i.e. duration)
     * @param feedContentId current ContentId
     */
    private fun trackPostDuration(post: FeedModel, position: Int, duration: Long, feedContentId: FeedContentId) {
        val viewParams = mutableMapOf<String, Any>(
            "content_id" to post.id,
            "content_type" to "post",
            "position" to position,
            "duration" to duration
        )

        // The first matching content type wins. Any other content type leaves feed_type out.
        when {
            feedContentId.isMainContentType() -> viewParams["feed_type"] = "main"
            feedContentId.isGroupDetail() -> viewParams["feed_type"] = "user_group"
            feedContentId.isPopularPostsContentType() -> viewParams["feed_type"] = ApiConstants.TopLevelContentType.POPULAR.name
        }

        tracking.trackView(StaticTrackingView.POST, viewParams)
    }

    /**
     * Track a [ViewEventModel] as a dynamic view event, using its JSON properties as parameters.
     *
     * @param viewEvent A [ViewEventModel] instance that represents the view we want to track
     */
    private fun trackViewEvent(viewEvent: ViewEventModel) {
        // properties stays null when the event has none. A JSON null literal parses to null and is
        // replaced by an empty map.
        val properties = viewEvent.properties?.let {
            MoshiProvider.moshi
                .adapter<Map<String, Any>>(
                    Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
                )
                .fromJson(it) ?: emptyMap()
        }

        tracking.trackView(
            DynamicTrackingView(viewEvent.name),
            properties
        )
    }

    /**
     * Starts the duration tracking and collects the items that are visible enough.
     */
    fun trackDurationStart() {
        isTracking = true

        // A new list replaces the previous one, so items from an earlier cycle are never reported
        // again by trackDurationEnd.
        trackedItems = mutableListOf()
        // getTrackingDuration and trackViewableAd both measure from this timestamp.
        trackingStartTime = clock.currentTimeMillis()

        val min = itemViewLayoutManager.firstVisibleItemPosition
        val max = itemViewLayoutManager.lastVisibleItemPosition
        if (min != NO_POSITION && max != NO_POSITION) {
            // The loop runs over window offsets, not adapter positions.
            // isItemVisibleEnoughInWindow takes the offset, while getMinHeight and trackedItems
            // take the adapter position (offset + min). For example, min = 5 and max = 8 give
            // offsets 0..3, which map to positions 5..8.
            for (position in 0..(max - min)) {
                if (itemViewLayoutManager.isItemVisibleEnoughInWindow(position, getMinHeight(position + min))) {
                    val trackedItem = position + min
                    // Stop once past the adapter's items
                    if (trackedItem >= adapter.itemCount) {
                        // Positions only grow inside this loop, so once one is past the adapter's
                        // item count, every later one is too. Returning here ends the whole
                        // collection rather than skipping a single item.
                        return
                    }
                    trackedItems.add(trackedItem)
                }
            }
        }
    }

    private fun getMinHeight(position: Int): Int {
        // When the flag is on, a third-party ad counts as visible with a threshold of 1 instead of
        // 200. Every other item always uses 200.
        return if (appConfigurationStore.isImpressionTopPixelEnabled()) {
            // Positions past the end fall back to the default height, so getItem is never called
            // out of range.
            if (position >= adapter.itemCount) return IMPRESSION_MIN_HEIGHT
            when(val item = adapter.getItem(position)) {
                is BasePromoFeedModel -> {
                    if (item.isThirdPartyAd()) IMPRESSION_TOP_PIXEL else IMPRESSION_MIN_HEIGHT
                }
                else -> IMPRESSION_MIN_HEIGHT
            }
        } else {
            IMPRESSION_MIN_HEIGHT
        }
    }

    /**
     * Time in milliseconds since [trackDurationStart] was last called.
     */
    fun getTrackingDuration() = clock.currentTimeMillis() - trackingStartTime

    /**
     * Call when we need to end the duration in the FeedImpressionTracker. This will
     * look for all the tracked items and fire the appropriate tracking calls for
     * the [trackContentDuration] method with the correct duration.
     * Nothing is tracked unless [isTracking] is set.
     */
    fun trackDurationEnd(feedContentId: FeedContentId) {
        // Without a preceding trackDurationStart there is no valid start time or item list, so
        // nothing is sent.
        if (!isTracking) {
            return
        }
        val duration = getTrackingDuration()
        // only track items if the MINIMUM_IMPRESSION_TIME is met
        if (duration >= MINIMUM_IMPRESSION_TIME) {
            for (position in trackedItems) {
                // Stop once past the adapter's items
                if (position >= adapter.itemCount) {
                    break
                }
                trackContentDuration(position, adapter.getItem(position), duration, feedContentId)
            }
        }
        // Ad impressions, ad slot views and feed item impressions are sent whether or not
        // MINIMUM_IMPRESSION_TIME was reached. Only the duration-based events inside the if block
        // depend on that threshold.
        trackNoMinDurationItems(feedContentId)
        // Resetting the flag means a second trackDurationEnd call without a new trackDurationStart
        // sends nothing.
        isTracking = false
    }

    /** Track content impression with no minimum duration constraint */
    private fun trackNoMinDurationItems(feedContentId: FeedContentId) {
        for (position in trackedItems) {
            // Stop once past the adapter's items
            if (position >= adapter.itemCount) {
                return
            }
            val item = adapter.getItem(position)
            trackAdImpressions(item, position, feedContentId)
            trackAdStorySlotView(item, position, feedContentId)
            trackFeedItemImpression(item, position)
        }
    }

    /**
     * Tracks the impressions of the visible items of a detail view, such as comments.
     */
    fun trackDetailViewImpressions() {
        val min = itemViewLayoutManager.firstVisibleItemPosition
        val max = itemViewLayoutManager.lastVisibleItemPosition
        if (min != NO_POSITION && max != NO_POSITION) {
            // Detail views have no minimum duration. Every item visible enough at call time is
            // tracked immediately, and comments are deduplicated in trackCommentImpression.
            for (position in 0..(max - min)) {
                if (itemViewLayoutManager.isItemVisibleEnoughInWindow(position, getMinHeight(position + min))) {
                    val trackedItem = position + min
                    // Stop once past the adapter's items
                    if (trackedItem >= adapter.itemCount) {
                        return
                    }
                    trackContentImpression(trackedItem, adapter.getItem(trackedItem))
                }
            }
        }
    }

    /**
     * Tracks the view of a feed item that stayed visible for the minimum time.
     *
     * @param position the adapter position of the item
     * @param viewItem the item that was viewed
     * @param duration the Duration to be tracked
     * @param feedContentId The current FeedContentId
     */
    private fun trackContentDuration(
        position: Int,
        viewItem: ITypedRecyclerViewItem,
        duration: Long,
        feedContentId: FeedContentId
    ) {
        if (viewItem !is FeedModel) {
            return
        }
        // The relative tracking position is what gets reported in events. The adapter position is
        // still needed for view lookups such as getItemView and getVisibleRatioAt.
        val trackingPosition = adapter.getRelativeTrackingPosition(position)

        // This is independent of the chain below, so a classified item also gets the container
        // view and then its POST duration view from the else branch.
        if (viewItem is ClassifiedFeedModel) {
            trackClassifiedContainer(viewItem.id, viewItem.requestIdentifier, trackingPosition, viewItem.classified)
        }

        // Only the first matching branch runs, so the order decides the event. A
        // BasePromoFeedModel that is both a promo post and a third-party ad is tracked as a promo
        // post. Promo posts must carry a housePromo with an id, because the !! throws
        // NullPointerException when it is absent.
        if (viewItem is BasePromoFeedModel && viewItem.isPromoPost()) {
            trackPromoPost(viewItem, feedContentId, duration, trackingPosition, viewItem.housePromo?.id!!, viewItem.housePromo?.campaignId, viewItem.housePromo?.impressionTicket)
        } else if (viewItem is BasicPostFeedModel && viewItem.isSponsoredPost()) {
            trackSponsoredPost(viewItem, trackingPosition, duration, feedContentId)
        } else if (viewItem is BasePromoFeedModel && viewItem.isThirdPartyAd()) {
            // This branch receives the adapter position, while the other branches receive the
            // relative tracking position.
            trackGAMViewableImpression(viewItem, feedContentId, position)
        } else if (viewItem is FeedRollup<*>) {
            trackRollupImpression(viewItem, trackingPosition)
        } else if (viewItem is GenericFeedItem && viewItem.viewEvent != null) {
            trackViewEvent(viewItem.viewEvent!!)
        } else {
            trackPostDuration(viewItem, trackingPosition, duration, feedContentId)
        }
        // This runs in addition to whichever branch above was taken, so a PromoTrackable item also
        // reports the impressions of its legacy promos.
        if (viewItem is PromoTrackable) {
            trackPromoTrackingDataImpressions(viewItem.promoTrackingData)
        }

        // Dwell time is sent for every FeedModel that passed the minimum duration, whatever its
        // type.
        trackDwellTime(viewItem.id, position, trackingPosition, duration)

        if (viewItem is BasicPostFeedModel) {
            trackTopHatView(viewItem.feedFeatures.feedTopHat)
        }
    }

    /**
     * Track a rollup impression
     */
    private fun trackRollupImpression(rollup: FeedRollup<*>, trackingPosition: Int) {
        val contentTracking = rollupTrackingFactory.create(rollup)
        contentTracking.trackFeedContainerView(
            position = trackingPosition,
            numTotalCards = rollup.rollupItems.size,
            analyticsPayload = rollup.analyticsPayload,
            scope = rollup.analyticsScope,
            rollupType = rollup.rollupType,
            rollupItems = rollup.rollupItems.map { it.id }
        )
    }

    /**
     * Track the impression for a list of promos where |legacy_promo_id|
     * is known
     */
    private fun trackPromoTrackingDataImpressions(promoTrackingData: List<PromoTrackingDataModel>) {
        for (promoData in promoTrackingData) {
            promoRepository.trackImpression(promoData.legacyPromoId, promoData.impressionTicket)
        }
    }

    /**
     * Call when we need to track a content impression; currently only comment items are tracked.
     *
     * @param actualPosition the adapter position of the item.
     * @param item the item that was viewed.
     */
    private fun trackContentImpression(actualPosition: Int, item: ITypedRecyclerViewItem) {
        val position = adapter.getRelativeTrackingPosition(actualPosition)
        when (item) {
            is CommentItem -> trackCommentImpression(item, position)
        }
    }

    /**
     * Track the dwell time for a feed item, which is the duration multiplied by its on screen
     * visible ratio.
     *
     * @param contentId the content ID of the feed item being viewed
     * @param actualPosition the location of the feed item on the screen
     * @param relativePosition the location of the feed item relative to the beginning of the feed
     * @param duration how long in milliseconds the view happened (i.e. duration)
     */
    private fun trackDwellTime(
        contentId: String,
        actualPosition: Int,
        relativePosition: Int,
        duration: Long
    ) {
        val viewParams = HashMap<String, Any>()
        viewParams["content_id"] = contentId
        viewParams["content_type"] = "post"
        viewParams["position"] = relativePosition
        // The height is added only when the layout manager still has a view at that position.
        // Otherwise extra_data is left out.
        itemViewLayoutManager.getItemView(actualPosition)?.run {
            val extraData = HashMap<String, Any>()
            extraData["height"] = this.height
            viewParams["extra_data"] = extraData
        }
        // The dwell duration is the view time scaled by the visible fraction. For example, 1000 ms
        // at a ratio of 0.6 gives 600. toLong truncates, so 333.9 becomes 333.
        viewParams["duration"] = (duration * itemViewLayoutManager.getVisibleRatioAt(actualPosition)).toLong()
        tracking.trackView(StaticTrackingView.DWELL, viewParams)
    }

    /**
     * Track the TopHat NUX seen events for feed posts
     */
    private fun trackTopHatView(feedTopHat: TopHatModel?) {
        // The NUX is marked seen each time a post carrying it is viewed for the minimum time.
        feedTopHat?.nuxName?.let { feedRepository.markNuxSeen(it) }
    }

    /**
     * Track PROMO and re-sponsored PROMO views for a main feed promo post.
     *
     * @param  feedModel The promo feed model
     * @param  duration Total duration
     * @param  position Position in feed list
     * @param  id PROMO Id
     * @param  campaignId The campaign id for the promo
     * @param  impressionTicket The ticket for the Impression
     */
    private fun trackPromoPost(feedModel: BasePromoFeedModel, feedContentId: FeedContentId, duration: Long, position: Int, id: String, campaignId: String?, impressionTicket: String?) {
        // The house promo is reported only when it has both a campaign id and a ticket. The
        // re-sponsored promo below is reported independently and deduplicated by its own id.
        if (campaignId != null && impressionTicket != null) {
            trackPromo(feedContentId, duration,  position, id, campaignId, impressionTicket)
        }

        feedModel.housePromo?.context?.let {
            if (it.containsSponsorshipInfo()) {
                trackPromo(feedContentId, duration, position, it.reSponsorPromoId!!, it.reSponsorCampaign, it.reSponsorTicket)
            }
        }
    }

    /**
     * Track a PROMO event.
     *
     * Track a PROMO event if we have not previously instrumented this PROMO.
     *
     * @param  duration Total duration
     * @param  position Position in feed list
     * @param  promoId PROMO Id
     * @param  campaignId The campaign id for the promo
     * @param  impressionTicket The ticket for the Impression
     */
    private fun trackPromo(
        feedContentId: FeedContentId,
        duration: Long,
        position: Int,
        promoId: String,
        campaignId: String?,
        impressionTicket: String?) {
        // A promo id is reported at most once for the lifetime of this tracker, across every start
        // and end cycle.
        if (!viewedPromoPosts.contains(promoId)) {
            promoTracker.trackPromoImpression(
                promoId,
                campaignId,
                impressionTicket,
                MAIN_FEED_PROMO,
                feedContentId,
                duration,
                position
            )

            if (impressionTicket != null) {
                promoRepository.trackImpression(promoId, impressionTicket)
            }
        }

        viewedPromoPosts.add(promoId)
    }

    /**
     * Track an Ad event.
     *
     * @param  promoId The PROMO id
     * @param impressionTicket The Impression ticket id
     * @param campaignId PROMO campaign id
     * @param promoParams a Map with meta-data related to the PROMO
     * @param postParams a Map with meta-data related to the POST
     */
    private fun trackAdImpression(
        promoId: String,
        impressionTicket: String?,
        campaignId: String?,
        promoParams: Map<String, Any?>,
        postParams: Map<String, Any?>
    ) {

        val promoTracking = SponsoredPostTracking(
            tracking,
            promoId,
            impressionTicket,
            campaignId.orEmpty()
        )

        promoTracking.trackView(
            StaticTrackingView.PROMO,
            promoParams
        )

        promoTracking.trackView(StaticTrackingView.POST, postParams)

        if (impressionTicket != null) {
            promoRepository.trackImpression(promoId, impressionTicket)
        }
    }

    /**
     * Track the PROMO and POST views of a sponsored post, and the "Ad impression" when its
     * business card is visible.
     *
     * @param feedModel  The Post object instance being tracked.
     * @param position   The position of the item in the feed.
     * @param duration   Total duration of the view.
     * @param feedContentId The current ContentId
     */
    private fun trackSponsoredPost(
        feedModel: BasicPostFeedModel,
        position: Int,
        duration: Long,
        feedContentId: FeedContentId,
    ) {
        // Sponsored posts must carry a promo with a context, or the !! throws
        // NullPointerException. context and promoContext refer to the same object.
        val promoView = feedModel.promo!!
        val context = promoView.context!!
        val promoContext = promoView.context!!
        val extraData = HashMap<String, Int?>(mapOf(
            "impression_count" to context.numImpressions,
            "rec_count" to promoContext.numRecommendations,
            "comment_count" to feedModel.commentCount,
            "like_count" to feedModel.reactionSummaries.reactionCount
        ))
        val promoParams = HashMap<String, Any?>()
        promoParams["duration"] = duration
        promoParams["extra_data"] = extraData
        promoParams["content_type"] = "post"
        promoParams["content_id"] = feedModel.id
        promoParams["position"] = position
        // Only main and group feeds set feed_type here. The popular feed type is not set, unlike
        // in trackPostDuration.
        when {
            feedContentId.isMainContentType() -> promoParams["feed_type"] =
                    "main"
            feedContentId.isGroupDetail() -> promoParams["feed_type"] =
                    "user_group"
        }
        val postParams = HashMap<String, Any>()
        postParams["content_id"] = feedModel.id
        postParams["content_type"] = "post"
        postParams["position"] = position
        postParams["duration"] = duration
        when {
            feedContentId.isMainContentType() -> postParams["feed_type"] =
                    "main"
            feedContentId.isGroupDetail() -> postParams["feed_type"] =
                    "user_group"
        }

        trackAdImpression(promoView.id, promoView.impressionTicket, promoView.campaignId, promoParams, postParams)

        /*
         * If the business card of the post is visible, we also track the AD_IMPRESSION view
         * and report the impression tracking urls.
         */
        if (itemViewLayoutManager.isViewVisibleAt(position + 1, R.id.business_card)) {
            val sponsoredPostEngagementTracking = SponsoredPostTracking(
                tracking,
                promoView.id,
                promoView.impressionTicket,
                promoView.campaignId
            )
            // This reuses promoParams, so AD_IMPRESSION carries the same duration, position and
            // extra_data as the PROMO view.
            sponsoredPostEngagementTracking.trackView(StaticTrackingView.AD_IMPRESSION, promoParams)
            // External impression URLs are reported only when the list is present and non-empty.
            if (promoView.impressionTrackingUrls != null && promoView.impressionTrackingUrls!!.isNotEmpty()) {
                trackingTagManager.reportImpression(promoView.impressionTrackingUrls)
            }
        }
    }

    /**
     * Track "comment impression" once per comment.
     *
     * @param comment the comment being tracked
     * @param position position of cell in the feed
     */
    private fun trackCommentImpression(comment: CommentItem, position: Int) {
        // The comment id must be numeric, because toLong throws NumberFormatException otherwise.
        val commentId: Long = comment.comment.id.toLong()
        // Each comment id is sent once for the lifetime of this tracker.
        if (!viewedComments.contains(commentId)) {
            tracking.trackView(
                StaticTrackingView.SINGLE_COMMENT,
                mapOf(
                    "content_id" to commentId,
                    "position" to position
                )
            )
            viewedComments.add(commentId)
        }
    }

    /**
     * Track the GAM viewable impression of a loaded ad.
     *
     * Video ads need at least 2 seconds of viewing time, display ads at least 1 second.
     *
     * @param feedModel   The news feed model
     * @param feedContentId   The news feed type
     * @param contentPosition The content position of this item in the news feed
     */
    private fun trackGAMViewableImpression(feedModel: BasePromoFeedModel, feedContentId: FeedContentId, contentPosition: Int) {
        // Only ads in the LOADED state can produce a viewable impression.
        if (feedModel.adContext?.state == ThirdPartyPromoStoryState.LOADED) {
            trackViewableAd(feedModel, feedContentId, contentPosition)
        }
    }

    /**
     * Manual recording of the viewable impression of a third party ad.
     *
     * @param feedModel   The news feed model
     * @param feedContentId   The news feed type
     * @param contentPosition The content position of this item in the news feed
     */
    private fun trackViewableAd(feedModel: BasePromoFeedModel, feedContentId: FeedContentId, contentPosition: Int) {
        val gamAd = feedModel.adContext?.gAMAd

        // This measures from the last trackDurationStart, the same span used by trackDurationEnd.
        // Every viewable ad in one batch therefore shares the same viewable time.
        val duration = clock.currentTimeMillis() - trackingStartTime

        val viewableTime = duration

        val timeInFeed = feedModel.adContext?.googleRequestId
        val adSessionId = getAdSessionId()
        val advertiser = feedModel.fetchAdvertiser()
        val userId = contentStore.currentUserSession?.id
        val adCreativeId = gamAd?.adCreativeId
        val adType = if (gamAd?.hasVideoContent() == true) "video" else "display"

        // The when is exhaustive over the nullable enum. Adding a GAMAd.AdType value will require
        // a new branch here.
        val demandSource = when (gamAd?.type) {
            null -> null
            GAMAd.AdType.UNIFIED_NATIVE, GAMAd.AdType.CUSTOM -> "google_ads_manager"
            GAMAd.AdType.FLURRY_AD -> "flurry"
        }

        val position = contentPosition
        // Video ads need 2000 ms or more and other ads need 1000 ms or more. For example, 1500 ms
        // qualifies a display ad but not a video ad. When gamAd is null, hasVideoContent() != true
        // holds, so the ad is judged by the display threshold.
        if (isMinimumViewableImpressionVideoAd(gamAd, viewableTime) ||
            isMinimumViewableImpressionDisplayAd(gamAd, viewableTime)
        ) {
            // Only top-level content feeds report viewable impressions. Other FeedContentId kinds
            // send nothing.
            when (feedContentId) {
                is FeedContentId.TopLevelContentType -> {
                    if (feedModel.adContext?.nativeAd?.type == Ad.AdType.NAMPLUS) {
                        val hasSeenAd =
                            adsUseCases?.hasViewedFeedViewNamplusViewableSlot(feedModel.adContext?.nativeAd?.id.toString()) ?: false
                        // When adsUseCases is null, the slot counts as unseen, so the NAMPLUS
                        // event is sent.
                        if (hasSeenAd) return
                        gamTracking.trackNamplusViewableImpressionEvent(
                            name = feedModel.adContext?.nativeAd?.viewEvent?.name,
                            request = NamplusViewableImpression(
                                userId = contentStore.currentUserSession?.id,
                                adSessionId = getAdSessionId(),
                                feedPosition = position,
                                context = adTrackingContext,
                                analyticsPayload = feedModel.adContext?.nativeAd?.viewEvent?.analyticsPayload,
                                feedType = adTrackingContext
                            )
                        )
                    } else {
                        gamTracking.thirdPartyAdViewableImpression(
                            request = AdViewableImpression(
                                userId = userId,
                                adSessionId = adSessionId,
                                timeInFeed = timeInFeed,
                                sponsorId = advertiser,
                                adCreativeId = adCreativeId,
                                adTypeId = adType,
                                adTrackingContext = adTrackingContext,
                                impressionType = Intent.CATEGORY_DEFAULT,
                                feedContentId = feedContentId.type.uriPath,
                                hasProfilePhoto = false,
                                lineItemId = feedModel.fetchLineItemId(),
                                orderId = feedModel.fetchOrderId(),
                                advertiserId = feedModel.fetchAdvertiserId(),
                                demandSource = demandSource
                            )
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * This returns null when adsUseCases is null or has no newsfeed session. Slot views are then
     * skipped, and impression payloads carry a null session id.
     */
    private fun getAdSessionId(): UUID? {
        return adsUseCases?.getAdSessionId(AdType.NEWSFEED)
    }

    /**
     * Track feed item impression
     *
     * @param viewItem feed item
     * @param actualPosition actual feed position
     */
    private fun trackFeedItemImpression(viewItem: ITypedRecyclerViewItem, actualPosition: Int) {
        if (viewItem !is FeedModel) {
            return
        }
        val metrics = application.resources.displayMetrics
        val view = itemViewLayoutManager.getItemView(actualPosition)
        feedTracking.trackFeedItemImpression(
            feedModelId = viewItem.id,
            cardWidth = view?.width ?: 0,
            cardHeight = view?.height ?: 0,
            displayDensity = metrics.density,
            isContainer = viewItem is FeedRollup<*>
        )
    }

    /**
     * Track ad impressions.
     *
     * @param viewItem view item
     * @param actualPosition actual ad position
     * @param feedContentId current ContentId
     */
    private fun trackAdImpressions(
        viewItem: ITypedRecyclerViewItem,
        actualPosition: Int,
        feedContentId: FeedContentId
    ) {
        // Only third-party ads are handled here. House promos and sponsored posts are tracked in
        // trackContentDuration instead.
        if (viewItem !is BasePromoFeedModel || viewItem.isThirdPartyAd() != true) return
        val adContext: AdContext? = viewItem.adContext

        // Loading placeholders on top-level feeds get only a loading impression. They never reach
        // the slot-based dedupe below.
        if (feedContentId is FeedContentId.TopLevelContentType &&
            viewItem.itemType == NewsFeedRecyclerViewItemType.GAM_IS_LOADING.value
        ) {
            recordThirdPartyAdLoadingImpression(adContext, feedContentId.type.uriPath)
            return
        }
        val relativePosition = adapter.getRelativeTrackingPosition(actualPosition)
        if (
            adContext?.state == ThirdPartyPromoStoryState.LOADED &&
            adContext.nativeAd != null
        ) {
            // When the slot and request pair may not be recorded again, the else branch reports it
            // as a duplicate request id instead of recording an impression.
            if (
                gamTracking.thirdPartyAdShouldRecordFeedImpression(
                        viewItem.intendedSlot,
                        adContext.googleRequestId.toString()
                )
            ) {
                val nativeAd = adContext.nativeAd ?: return
                when (nativeAd.type) {
                    Ad.AdType.FLURRY -> {
                        // The slot and request pair is marked as recorded before the impression is
                        // sent, in every branch that records one.
                        gamTracking.thirdPartyAdRecordFeedImpression(
                            viewItem.intendedSlot,
                            adContext.googleRequestId.toString()
                        )
                        recordFlurryImpression(
                            getAdImpression(
                                adContext,
                                relativePosition,
                                viewItem.intendedSlot,
                                "flurry"
                            )
                        )
                    }
                    Ad.AdType.CUSTOM -> {
                        val ad = nativeAd.rawCustomTemplateAd ?: return
                        // CPV video custom ads record only when the model sets
                        // shouldRecordCPVImpression. The return keeps them off the general
                        // recording path below, even when the flag is false.
                        if (viewItem.isVideoAd() && ad.isVideoCPV()) {
                            // CPV video ads only record the impression when flagged by the model
                            if (viewItem.shouldRecordCPVImpression) {
                                gamTracking.thirdPartyAdRecordFeedImpression(
                                    viewItem.intendedSlot,
                                    adContext.googleRequestId.toString()
                                )
                                ad.recordImpression()
                            }
                            return
                        }
                        gamTracking.thirdPartyAdRecordFeedImpression(
                            viewItem.intendedSlot,
                            adContext.googleRequestId.toString()
                        )
                        ad.recordImpression()
                    }
                    Ad.AdType.NAMPLUS -> {
                        val hasSeenAd =
                            adsUseCases?.hasViewedFeedNamplusSlot(adContext.nativeAd?.id.toString()) ?: false
                        // NAMPLUS impressions are deduplicated by the ad id through adsUseCases.
                        // When adsUseCases is null, they are always sent.
                        if (hasSeenAd) return
                        gamTracking.trackNamplusImpressionEvent(
                            type = adContext.nativeAd?.trackEvent?.type,
                            name = adContext.nativeAd?.trackEvent?.name,
                            request = NamplusImpression(
                                userId = contentStore.currentUserSession?.id,
                                adSessionId = getAdSessionId(),
                                feedPosition = relativePosition,
                                context = adTrackingContext,
                                analyticsPayload = adContext.nativeAd?.trackEvent?.analyticsPayload,
                                feedType = adTrackingContext
                            )
                        )
                    }
                    else -> {
                    }
                }
            } else {
                adContext.gAMAd?.let {
                    when (it.type) {
                        GAMAd.AdType.CUSTOM ->
                            gamTracking.thirdPartyAdDupesRequestId(
                                getAdImpression(
                                    adContext,
                                    relativePosition,
                                    viewItem.intendedSlot,
                                    "google_ads_manager"
                                )
                            )
                        GAMAd.AdType.FLURRY_AD ->
                            gamTracking.thirdPartyAdDupesRequestId(
                                getAdImpression(
                                    adContext,
                                    relativePosition,
                                    viewItem.intendedSlot,
                                    "flurry"
                                )
                            )
                        else -> {}
                    }
                }
            }
        }
    }

    /** Get [AdImpression] for the feed ad */
    private fun getAdImpression(
        adContext: AdContext,
        position: Int,
        intendedSlot: Int?,
        demandSource: String
    ) =
        AdImpression(
            userId = contentStore.currentUserSession?.id,
            adSessionId = getAdSessionId(),
            requestId = adContext.googleRequestId,
            feedPosition = position,
            intendedSlot = intendedSlot,
            sponsor = adContext.nativeAd?.sponsorName,
            creativeId = adContext.nativeAd?.adCreativeId,
            context = adTrackingContext,
            lineItemId = adContext.nativeAd?.lineItemId,
            orderId = adContext.nativeAd?.orderId,
            advertiserId = adContext.nativeAd?.advertiserId,
            demandSource = demandSource
        )

    /**
     * Return true if the ad uses the CPV video custom format
     */
    private fun NativeCustomFormatAd?.isVideoCPV() = this?.let { cpv ->
        cpv.customFormatId == "11940831"
    } ?: false

    /** Record third party ad loading impression for GAM ads that are not yet loaded */
    private fun recordThirdPartyAdLoadingImpression(
        adContext: AdContext?,
        uriPath: String
    ) {
        gamTracking.thirdPartyAdLoadingImpression(
            AdLoadingImpression(
                userId = contentStore.currentUserSession?.id,
                adSessionId = getAdSessionId(),
                timeInFeed = adContext?.googleRequestId,
                adTrackingContext = adTrackingContext,
                feedContentId = uriPath,
                hasProfilePhoto = false,
                eventTimeMillisSinceEpoch = clock.currentTimeMillis()
            )
        )
    }

    /** Record Flurry third party ad impression */
    private fun recordFlurryImpression(
        adImpression: AdImpression
    ) {
        gamTracking.thirdPartyAdFeedImpression(adImpression)
    }

    /**
     * Track the ad story slot view.
     *
     * @param viewItem view item
     * @param actualPosition feed actual position
     * @param feedContentId current ContentId
     */
    private fun trackAdStorySlotView(
        viewItem: ITypedRecyclerViewItem,
        actualPosition: Int,
        feedContentId: FeedContentId
    ) {
        // Without an ad session, no slot view is sent and the slot is not marked as seen.
        val adSessionId = getAdSessionId()
        adSessionId ?: return

        // This runs before the slot validity and dedupe checks, so ads at invalid or
        // already-viewed positions are still passed on.
        if (appConfigurationStore.isAdsCacheAcrossAdSessionEnabled()) {
            setSlotAsSeen(viewItem)
        }

        val relativePosition = adapter.getRelativeTrackingPosition(actualPosition)

        // Each relative position is reported at most once per ad session. When adsUseCases is
        // null, hasViewedSlot returns false and nothing is deduplicated.
        if (!AdUtils.isValidTrackingSlot(relativePosition) ||
            hasViewedSlot(relativePosition)
        ) {
            return
        }

        val userId: Long? = contentStore.currentUserSession?.id
        var requestId: String? = null
        var isTrackedView = false
        // Items that are not promos are still reported as slot views, with isTrackedView false,
        // contentType "none" and requestId null.
        var contentType = "none"

        if (viewItem is BasePromoFeedModel) {
            val promoItem = viewItem
            // An empty promo id leaves requestId null rather than sending an empty string.
            if (promoItem.id.isNotEmpty()) {
                requestId = promoItem.id
            }
            when {
                promoItem.isThirdPartyAd() -> {
                    contentType = promoItem.contentType.toString()
                    isTrackedView = true
                }
                promoItem.isSponsoredPost() -> {
                    contentType = "display"
                    isTrackedView = true
                }
                else -> {
                    // Organic posts are not tracked as ad views
                }
            }
        }

        // Slot views are sent only for top-level content feeds.
        when (feedContentId) {
            is FeedContentId.TopLevelContentType -> {
                gamTracking.slotView(
                    SlotViewRequest(
                        adSessionId = adSessionId,
                        slotAtRenderTime = relativePosition,
                        viewPosition = actualPosition,
                        adEnabled = isTrackedView,
                        userProfileId = userId,
                        contentId = requestId,
                        category = null,
                        contentType = contentType,
                        context = adTrackingContext,
                        feedTypeURI = feedContentId.type.uriPath,
                        timestamp = clock.currentTimeMillis()
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Set ad slot as seen in cache across ad session
     *
     * @param viewItem view item
     */
    private fun setSlotAsSeen(viewItem: ITypedRecyclerViewItem) {
        if (viewItem is BasePromoFeedModel && viewItem.isThirdPartyAd()) {
            viewItem.adContext?.nativeAd?.let { adsUseCases?.hasViewedASFeedSlot(it.id) }
        }
    }

    /**
     * Check if slot is already viewed for current adsession at the given relative position
     * and prevent duplicate tracking
     *
     * @param relativePosition relative feed position
     * @return true if slot has been tracked for current adSession
     */
    private fun hasViewedSlot(relativePosition: Int): Boolean {
        return adsUseCases?.hasViewedFeedSlot(relativePosition) ?: false
    }

    /**
     * Checks if post is a video ad and passes the MINIMUM_VIEWABLE_IMPRESSION_TIME_VIDEO_AD
     *
     * @param gamAd    GAM Ad
     * @param viewableTime the view time to track for
     */
    private fun isMinimumViewableImpressionVideoAd(gamAd: GAMAd?, viewableTime: Long): Boolean {
        return gamAd?.hasVideoContent() == true && viewableTime >= MINIMUM_VIEWABLE_IMPRESSION_TIME_VIDEO_AD
    }

    /**
     * Checks if post is not a video ad and passes the MINIMUM_VIEWABLE_IMPRESSION_TIME_DISPLAY_AD
     *
     * @param gamAd    GAM Ad
     * @param viewableTime the view time to track for
     */
    private fun isMinimumViewableImpressionDisplayAd(gamAd: GAMAd?, viewableTime: Long): Boolean {
        return gamAd?.hasVideoContent() != true && viewableTime >= MINIMUM_VIEWABLE_IMPRESSION_TIME_DISPLAY_AD
    }

    /**
     * A factory for constructing instances of the [FeedImpressionTracker].
     */
    class Factory(
        private val application: Application,
        private val promoRepository: PromoRepository,
        private val tracking: Tracking,
        private val feedTracking: FeedTracking,
        private val clock: Clock,
        private val trackingTagManager: TrackingTagManager,
        private val contentStore: ContentStore,
        private val appConfigurationStore: AppConfigurationStore,
        private val rollupTrackingFactory: FeedRollupTracking.Factory,
        private val feedRepository: FeedRepository
    ) {

        fun create(
            layoutManager: RecyclerItemViewLayoutManager,
            adapter: ITypedRecyclerViewItemAdapter,
            adsUseCases: AdsUseCases?,
            adTrackingContext: String
        ): FeedImpressionTracker {
            return FeedImpressionTracker(
                application,
                promoRepository,
                tracking,
                feedTracking,
                GAMTracking(tracking, clock),
                layoutManager,
                adapter,
                clock,
                trackingTagManager,
                contentStore,
                appConfigurationStore,
                adsUseCases,
                rollupTrackingFactory,
                feedRepository,
                adTrackingContext
            )
        }
    }

    companion object {
        // Minimum visible time in ms for an item to be tracked
        const val MINIMUM_IMPRESSION_TIME = 300L

        // Viewable impression time for display ads
        private const val MINIMUM_VIEWABLE_IMPRESSION_TIME_DISPLAY_AD = 1 * 1000L

        // Viewable impression time for video ads
        private const val MINIMUM_VIEWABLE_IMPRESSION_TIME_VIDEO_AD = 2 * 1000L

        /**
         * Returned by the layout manager when no item is visible. Both bounds must differ from it
         * before scanning.
         */
        private const val NO_POSITION = -1

        // Location reported for main feed promo impressions
        const val MAIN_FEED_PROMO = "android_main_feed"

        /**
         * A minimum height of 1 lets an ad count as soon as its top edge enters the window.
         */
        private const val IMPRESSION_TOP_PIXEL = 1

        /**
         * The minimum visible height used for every item except third-party ads when the top-pixel
         * flag is on.
         */
        private const val IMPRESSION_MIN_HEIGHT = 200
    }
}
