package com.welrotra.gql

import com.welrotra.apollo.fragment.FeedItemCarouselRollupFragment
import com.welrotra.apollo.fragment.FeedItemClassifiedFragment
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment
import com.welrotra.apollo.fragment.GenericFeedItemFragment
import com.welrotra.classifieds.api.toModel
import com.welrotra.feedmodel.CarouselRollup
import com.welrotra.feedmodel.ClassifiedFeedModel
import com.welrotra.feedmodel.GenericFeedItem
import com.welrotra.feedmodel.GridRollup
import com.welrotra.feedmodel.RollupTypeModel
import java.util.UUID

/**
 * A null trackingId gives a null UUID, but a malformed one makes UUID.fromString throw and aborts
 * the whole conversion. contentId repeats legacyAnalyticsId. promoTrackingData holds zero to two
 * entries, the item's own before the byline's. menuItems is empty when any link in the menu chain
 * is null.
 */
fun FeedItemCarouselRollupFragment.toModel(trackingId: String?): CarouselRollup {
    return CarouselRollup(
        legacyAnalyticsId = legacyAnalyticsId,
        trackingId = trackingId?.let { UUID.fromString(it) },
        analyticsPayload = analyticsPayload,
        analyticsScope = analyticsScope,
        contentId = legacyAnalyticsId,
        rollupContentType = rollupContentType.toModel(),
        feedItemRollupType = feedItemRollupType.toModel(),
        rollupName = rollupName,
        rollupByline = rollupByline?.toModel(),
        rollupTitle = rollupTitle
            ?.fragments
            ?.styledTextFragment
            ?.toModel(),
        rollupSubtitle = rollupSubtitle
            ?.fragments
            ?.styledTextFragment
            ?.toModel(),
        rollupCTA = rollupCTA?.toModel(),
        rollupCTAButton = rollupCTAButton
            ?.fragments
            ?.styledButtonFragment
            ?.toModel(),
        rollupItems = rollupItems.map { it.toModel() },
        menuItems = feedItemMenu
            ?.fragments
            ?.feedItemMenuFragment
            ?.items
            ?.map { it.toModel() }
            .orEmpty(),
        rollupProgressBarCompletionPercentage = rollupProgressBar?.completionPercentage,
        rollupProgressBarText = rollupProgressBar?.text
            ?.fragments
            ?.styledTextFragment
            ?.toModel(),
        promoTrackingData = listOfNotNull(
            promoTrackingData?.fragments?.promoTrackingDataFragment?.toModel(),
            rollupByline?.additionalPromoTrackingData?.fragments?.promoTrackingDataFragment?.toModel(),
        ),
    )
}

private fun FeedItemClassifiedFragment.toModel(
    requestId: String?,
    analyticsPayload: String?,
    trackingId: String?,
): ClassifiedFeedModel {
    // The arguments are positional, so their order must match the ClassifiedFeedModel constructor.
    // If either requestId or trackingId is malformed, the conversion throws.
    return ClassifiedFeedModel(
        this.legacyAnalyticsId,
        this.classified.fragments.classifiedFragment.id,
        analyticsPayload,
        trackingId?.let { UUID.fromString(it) },
        requestId?.let { UUID.fromString(it) },
        this.classified.fragments.classifiedFragment.toModel(),
        this.footerText,
        this.footerLink,
        this.classified.fragments.classifiedFragment.moderationInfo.fragments.moderationInfoFragment.toModel(),
    )
}

private fun GenericFeedItemFragment.toModel(
    trackingId: String?,
): GenericFeedItem {
    // The arguments are positional. legacyAnalyticsId fills both the first and sixth slots.
    // contentV1 is always converted, and only contentV2 may be null.
    return GenericFeedItem(
        legacyAnalyticsId,
        trackingId?.let { UUID.fromString(it) },
        analyticsPayload,
        contentId,
        contentType,
        legacyAnalyticsId,
        this.contentV1.toModel(),
        this.contentV2?.toModel(),
        viewEvent?.fragments?.viewEventFragment?.toModel(),
        feedItemMenu?.fragments?.feedItemMenuFragment?.items?.map { it.toModel() }
            .orEmpty(),
        listOfNotNull(
            promoTrackingData?.fragments?.promoTrackingDataFragment?.toModel(),
        ),
    )
}

fun FeedItemGridRollupFragment.toModel(
    trackingId: String?,
): GridRollup {
    // The rollup type is always GRID, whatever the fragment says. Promo tracking is always empty
    // and the attribution label is always null. The CTA comes from rollupCTAButton.
    return GridRollup(
        legacyAnalyticsId = legacyAnalyticsId,
        trackingId = trackingId?.let { UUID.fromString(it) },
        contentId = legacyAnalyticsId,
        analyticsScope = analyticsScope,
        analyticsPayload = analyticsPayload,
        feedItemRollupType = RollupTypeModel.GRID,
        rollupContentType = rollupContentType.toModel(),
        rollupTitle = rollupTitle?.fragments?.styledTextFragment?.toModel(),
        rollupSubtitle = rollupSubtitle?.fragments?.styledTextFragment?.toModel(),
        rollupItems = rollupItems.map { it.toModel() },
        rollupCTA = rollupCTAButton?.fragments?.styledButtonFragment?.toModel(),
        menuItems = feedItemMenu
            ?.fragments
            ?.feedItemMenuFragment
            ?.items
            ?.map { it.toModel() }
            .orEmpty(),
        promoTrackingData = emptyList(),
        rollupAttributionLabel = null,
    )
}
