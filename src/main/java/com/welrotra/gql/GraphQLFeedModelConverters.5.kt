package com.welrotra.gql

import com.welrotra.apollo.LocalFeedQuery
import com.welrotra.apollo.PersonalizedFeedQuery
import com.welrotra.apollo.TopicFeedQuery
import com.welrotra.apollo.fragment.FeedItemFragment
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment
import com.welrotra.apollo.fragment.FeedItemListRollupFragment
import com.welrotra.apollo.fragment.FeedItemMenuFragment
import com.welrotra.apollo.fragment.NuxStatesFragment
import com.welrotra.apollo.type.NUXName
import com.welrotra.feedmodel.Feed
import com.welrotra.feedmodel.FeedBanner
import com.welrotra.feedmodel.GridTextImageCardRollup
import com.welrotra.feedmodel.ListRollup
import com.welrotra.feedmodel.RollupTypeModel
import com.welrotra.feedmodel.ToolBanner
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.timber.NDTimber
import java.util.UUID

private val logger: NDTimber.Tree = NDTimber.Forest.getLogger(GraphQLFeedModelConverters::class.java)

// --- Rollups

fun FeedItemListRollupFragment.toModel(
    trackingId: String?,
): ListRollup = ListRollup(
    legacyAnalyticsId = legacyAnalyticsId,
    trackingId = trackingId?.let(UUID::fromString),
    analyticsPayload = analyticsPayload,
    analyticsScope = analyticsScope,
    ndUid = this.legacyAnalyticsId,
    contentType = rollupContentType.toModel(),
    rollupType = RollupTypeModel.LIST,
    title = this.rollupTitle?.fragments?.styledTextFragment?.toModel(),
    subtitle = this.rollupSubtitle?.fragments?.styledTextFragment?.toModel(),
    ctaButton = this.rollupCTAButton?.fragments?.styledButtonFragment?.toModel(),
    rollupItems = this.rollupItems.map { item -> item.toModel() },
    menu = this.feedItemMenu?.fragments?.feedItemMenuFragment?.items?.map { it.toModel() } ?: emptyList(),
    contentTypeString = this.rollupContentType.name,
    promoTrackingData = listOfNotNull(this.promoTrackingData?.fragments?.promoTrackingDataFragment?.toModel())
)

/**
 * Unlike the list rollup, contentTypeString is null and promoTrackingData is empty. A trackingId
 * that isn't a valid UUID string makes UUID.fromString throw; null stays null.
 */
fun FeedItemGridRollupFragment.toTextImageModel(
    trackingId: String?,
): GridTextImageCardRollup =
    GridTextImageCardRollup(
        legacyAnalyticsId = legacyAnalyticsId,
        trackingId = trackingId?.let(UUID::fromString),
        analyticsPayload = analyticsPayload,
        analyticsScope = analyticsScope,
        ndUid = legacyAnalyticsId,
        contentType = rollupContentType.toModel(),
        rollupType = RollupTypeModel.GRID,
        title = this.rollupTitle?.fragments?.styledTextFragment?.toModel(),
        subtitle = this.rollupSubtitle?.fragments?.styledTextFragment?.toModel(),
        ctaButton = this.rollupCTAButton?.fragments?.styledButtonFragment?.toModel(),
        rollupItems = this.rollupItems.map { item -> item.toTextImageModel() },
        contentTypeString = null,
        menu = this.feedItemMenu?.fragments?.feedItemMenuFragment
            ?.items
            ?.map(FeedItemMenuFragment.Item::toModel)
            ?: emptyList(),
        promoTrackingData = emptyList()
    )

// --- Feeds

fun PersonalizedFeedQuery.Data.createFeed(
    feedRequestId: UUID?,
): Feed = createFeedInternal(
    feedItems = this.me?.personalizedFeed?.feedItems
        ?.map { it.fragments.feedItemFragment },
    nextPage = this.me?.personalizedFeed?.nextPage,
    requestId = this.requestId,
    user = this.me?.user,
    neighborhood = this.me?.neighborhood,
    feedRequestId = feedRequestId,
    userGroup = null,
    nuxStates = this.me?.user?.fragments?.nuxStatesFragment,
    isForDetail = false
)

/**
 * None of the callers here set prevPage or totalCount, so both stay null.
 */
private fun createFeedInternal(
    feedItems: List<FeedItemFragment>?,
    prevPage: String? = null,
    nextPage: String?,
    requestId: String?,
    user: PersonalizedFeedQuery.User?,
    neighborhood: PersonalizedFeedQuery.Neighborhood?,
    feedRequestId: UUID?,
    userGroup: UserGroup?,
    totalCount: Int? = null,
    nuxStates: NuxStatesFragment? = null,
    isForDetail: Boolean
): Feed {
    // A null item list gives an empty feed. Fragments that don't convert are dropped, and the rest
    // keep their order.
    val items = feedItems?.mapNotNull { fragment ->
        val feedItem =
            fragment.fragments.toFeedModel(
                requestId,
                fragment.analyticsPayload,
                fragment.trackingId,
                user,
                neighborhood,
                isForDetail,
                nuxStates = nuxStates?.nuxStates?.find {
                    // Every item gets the same state: the first one that has a sharing variant, or
                    // null.
                    it.asSharingNUXState != null
                }
            )

        // An unsupported item is logged and skipped; it never fails the whole feed.
        if (feedItem == null) {
            logger.e("Received Unsupported FeedItem with type ${fragment.__typename} and tracking id ${fragment.trackingId}")
        }
        feedItem
    } ?: listOf()
    // A null page and the "-1" marker both mean no further page; nextPage is still passed through
    // unchanged, so a Feed can hold "-1" with hasNextPage false.
    val hasNextPage = nextPage != null && nextPage != "-1"
    // Only the first state with the matching name counts; it must also be enabled and of the right kind.
    val stickyFeedBanner: FeedBanner? = nuxStates?.nuxStates?.find {
        it.name == NUXName.STICKY_FEED_BANNER
    }?.takeIf { it.isEnabled && it.asStickyFeedBannerNUXState != null }
        ?.asStickyFeedBannerNUXState?.toModel()
    // Same rule as the sticky banner: a disabled first match gives null even if a later state
    // would qualify.
    val newModerationNuxState: ToolBanner? = nuxStates?.nuxStates?.find {
        it.name == NUXName.NEW_MODERATION
    }?.takeIf { it.isEnabled && it.asNewModerationNuxState != null }
        ?.asNewModerationNuxState?.toModel()

    // Feed.requestId is the caller's UUID; the string requestId only reaches the items.
    return Feed(
        items = items,
        hasNextPage = hasNextPage,
        previousPage = prevPage,
        nextPage = nextPage,
        requestId = feedRequestId,
        stickyFeedBanner = stickyFeedBanner,
        userGroup = userGroup,
        total = totalCount,
        newModerationBanner = newModerationNuxState
    )
}

/**
 * With no nuxStates, local feeds never get banners and their items get no sharing state. User,
 * neighborhood and feedRequestId are null too.
 */
fun LocalFeedQuery.Data.createFeed(): Feed = createFeedInternal(
    feedItems = this.me?.localFeed?.fragments?.feedFragment?.feedItems
        ?.map { it.fragments.feedItemFragment },
    nextPage = this.me?.localFeed?.fragments?.feedFragment?.nextPage,
    requestId = this.requestId,
    user = null,
    neighborhood = null,
    feedRequestId = null,
    userGroup = null,
    isForDetail = false
)

/**
 * Same as the local feed: no banners, no sharing state, and no user, neighborhood or
 * feedRequestId.
 */
fun TopicFeedQuery.Data.createFeed(): Feed = createFeedInternal(
    feedItems = this.me?.topicFeed?.fragments?.feedFragment?.feedItems
        ?.map {
            it.fragments.feedItemFragment
        },
    nextPage = this.me?.topicFeed?.fragments?.feedFragment?.nextPage,
    requestId = this.requestId,
    user = null,
    neighborhood = null,
    feedRequestId = null,
    userGroup = null,
    isForDetail = false
)
