package com.welrotra.gql

import com.welrotra.apollo.fragment.FeedItemCarouselRollupFragment
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment
import com.welrotra.apollo.fragment.FeedItemListRollupFragment
import com.welrotra.apollo.fragment.PromoTrackingDataFragment
import com.welrotra.apollo.fragment.RollupFeedItemFragment
import com.welrotra.apollo.fragment.RollupItemCTAEndCardFragment
import com.welrotra.apollo.fragment.RollupItemContentFragment
import com.welrotra.apollo.fragment.RollupItemImageCaptionCardFragment
import com.welrotra.apollo.fragment.RollupItemListCardFragment
import com.welrotra.apollo.fragment.TextImageCardFragment
import com.welrotra.apollo.type.RollupItemType
import com.welrotra.feedmodel.CarouselRollupItem
import com.welrotra.feedmodel.CarouselRollupItemBuilder
import com.welrotra.feedmodel.FeedCTA
import com.welrotra.feedmodel.FeedCardContent
import com.welrotra.feedmodel.FeedRollupCardType
import com.welrotra.feedmodel.GridTextImage
import com.welrotra.feedmodel.ListRollupItem
import com.welrotra.feedmodel.ListRollupItemBuilder
import com.welrotra.feedmodel.PromoTrackingDataModel
import com.welrotra.feedmodel.RollupBylineModel

/**
 * The ids and analytics payload come from the enclosing grid item, not the card. styledText is
 * required, while a missing image or action becomes null.
 */
private fun TextImageCardFragment.toModel(item: FeedItemGridRollupFragment.Item): GridTextImage =
    GridTextImage(
        legacyAnalyticsId = item.legacyAnalyticsId,
        type = FeedRollupCardType.TEXT_IMAGE_CARD,
        trackingId = item.trackingId,
        analyticsPayload = item.analyticsPayload,
        null,
        null,
        backgroundImage = backgroundImage?.fragments?.styledImageFragment?.toModel(),
        styledText = styledText.fragments.styledTextFragment.toModel(),
        action = action?.fragments?.standardActionFragment?.toModel(),
    )


/**
 * Every visual field is optional and becomes null when its fragment is missing. The caption
 * background fields map onto the bottomCaption builder fields.
 */
private fun RollupItemImageCaptionCardFragment.toModel(item: FeedItemCarouselRollupFragment.Item): CarouselRollupItem =
    CarouselRollupItemBuilder(
        legacyAnalyticsId = item.legacyAnalyticsId,
        trackingId = item.trackingId,
        type = FeedRollupCardType.IMAGE_CAPTION_CARD,
        topContent = topContent?.fragments?.rollupItemContentFragment?.let { fragment ->
            fragment.toModel()
        },
        ctaButton = ctaButton?.fragments?.styledButtonFragment?.toModel(),
        captionContent = captionContent?.fragments?.rollupItemContentFragment?.let { fragment ->
            fragment.toModel()
        },
        backgroundColor = backgroundColor?.fragments?.standardColorFragment?.toModel(),
        backgroundImage = backgroundImage?.fragments?.imageFragment?.toModel(),
        bottomCaptionBackgroundColor = captionBackgroundColor?.fragments?.standardColorFragment?.toModel(),
        bottomCaptionBackgroundImage = captionBackgroundImage?.fragments?.imageFragment?.toModel(),
        action = actionCaptionCard?.fragments?.standardActionFragment?.toModel(),
        analyticsPayload = item.analyticsPayload,
    ).build()

/**
 * actionEndCard is required. The text, image and colours may each be null.
 */
private fun RollupItemCTAEndCardFragment.toModel(item: FeedItemCarouselRollupFragment.Item): CarouselRollupItem =
    CarouselRollupItemBuilder(
        legacyAnalyticsId = item.legacyAnalyticsId,
        trackingId = item.trackingId,
        type = FeedRollupCardType.CTA_END_CARD,
        action = actionEndCard.fragments.standardActionFragment.toModel(),
        backgroundColor = backgroundColor?.fragments?.standardColorFragment?.toModel(),
        backgroundImage = backgroundImage?.fragments?.imageFragment?.toModel(),
        ctaText = ctaText?.fragments?.styledTextFragment?.toModel(),
        ctaImage = ctaImage?.fragments?.styledImageFragment?.toModel(),
        analyticsPayload = item.analyticsPayload,
    ).build()

/**
 * Every rollupItemType, LIST_CARD or not, is built from the list-card fragment, using this rollup
 * item's own item for ids and the analytics payload.
 */
private fun FeedItemListRollupFragment.RollupItem.toModel(): ListRollupItem = when (rollupItemType) {
    // The !! throws NullPointerException when the list-card fragment is absent, so a rollup item
    // without it fails the whole conversion.
    RollupItemType.LIST_CARD -> fragments.rollupItemListCardFragment?.toModel(item)!!
    else -> fragments.rollupItemListCardFragment?.toModel(item)!!
}

/**
 * cardDeepLink becomes deepLink, and bottomText becomes bottomCardText.
 */
private fun RollupItemListCardFragment.toModel(item: FeedItemListRollupFragment.Item): ListRollupItem =
    ListRollupItemBuilder(
        legacyAnalyticsId = item.legacyAnalyticsId,
        trackingId = item.trackingId,
        type = FeedRollupCardType.LIST_CARD,
        deepLink = cardDeepLink,
        analyticsPayload = item.analyticsPayload,
        topContent = topContent?.fragments?.rollupItemContentFragment?.let { fragment -> fragment.toModel() },
        topText = topText?.fragments?.styledTextFragment?.toModel(),
        bottomCardText = bottomText?.fragments?.styledTextFragment?.toModel(),
        image = image?.fragments?.imageFragment?.toModel(),
        ctaButton = ctaButton?.fragments?.styledButtonFragment?.toModel(),
    ).build()

/**
 * True when at least one summary carries a legacyUserReactionId. An empty summaries list gives
 * false, not null.
 */
private fun RollupFeedItemFragment.ReactionSummaries.hasReacted(): Boolean? =
    summaries.mapNotNull { it.legacyUserReactionId }.isNotEmpty()

private fun RollupItemContentFragment.toModel(): FeedCardContent =
    FeedCardContent(
        text = text?.fragments?.styledTextFragment?.toModel(),
        subText = subText?.fragments?.styledTextFragment?.toModel(),
        styledImage = styledImage?.fragments?.styledImageFragment?.toModel(),
        action = action?.fragments?.standardActionFragment?.toModel(),
        isScrimmed = isScrimmed,
    )

/**
 * The !! throws when the CTA has no text. The url is passed through unchanged.
 */
private fun FeedItemCarouselRollupFragment.RollupCTA.toModel(): FeedCTA =
    FeedCTA(
        text = text!!.fragments.styledTextFragment.toModel(),
        url = url,
    )

/**
 * photo and topText are required. Only bottomText may be null.
 */
private fun FeedItemCarouselRollupFragment.RollupByline.toModel(): RollupBylineModel =
    RollupBylineModel(
        bottomText = bottomText?.fragments?.styledTextFragment?.toModel(),
        link = link,
        photo = photo.fragments.styledImageFragment.toModel(),
        topText = topText.fragments.styledTextFragment.toModel(),
        viewEvent = viewEvent,
    )

/**
 * The arguments are positional, so their order must follow the PromoTrackingDataModel constructor.
 * If neighbouring parameters share a type, a swap still compiles and mixes up the values.
 */
private fun PromoTrackingDataFragment.toModel(): PromoTrackingDataModel =
    PromoTrackingDataModel(
        campaignIdV2, impressionTicket, legacyPromoIdV2,
    )
