package com.welrotra.gql

import com.welrotra.apollo.fragment.DocumentMediaAttachmentFragment
import com.welrotra.apollo.fragment.FeedItemCarouselRollupFragment
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment
import com.welrotra.apollo.fragment.FeedItemMenuFragment
import com.welrotra.apollo.fragment.GenericFeedItemFragment
import com.welrotra.apollo.fragment.GridImageCardFragment
import com.welrotra.apollo.fragment.RollupItemImageCardFragment
import com.welrotra.apollo.fragment.ViewEventFragment
import com.welrotra.apollo.type.FeedItemRollupType
import com.welrotra.apollo.type.RollupContentType
import com.welrotra.apollo.type.RollupItemType
import com.welrotra.feedmodel.CarouselRollupItem
import com.welrotra.feedmodel.CarouselRollupItemBuilder
import com.welrotra.feedmodel.DocumentModel
import com.welrotra.feedmodel.FeedRollupCardType
import com.welrotra.feedmodel.GenericFeedItemContent
import com.welrotra.feedmodel.GridRollupItem
import com.welrotra.feedmodel.GridTextImage
import com.welrotra.feedmodel.MenuItemModel
import com.welrotra.feedmodel.RollupContentTypeModel
import com.welrotra.feedmodel.RollupTypeModel
import com.welrotra.feedmodel.ViewEventModel
import com.welrotra.media.MediaAttachment

private fun DocumentMediaAttachmentFragment.toModel(): MediaAttachment {
    // The model's mimeType is filled from resourceId and its fileName from title.
    return DocumentModel(
        url = url,
        mimeType = resourceId,
        fileName = title
    )
}

fun ViewEventFragment.toModel(): ViewEventModel {
    return ViewEventModel(
        name = name,
        analyticsPayload = analyticsPayload
    )
}

/**
 * In V1, title, CTA button and background must be present; only the subtitle may be null.
 * borderless is not set here.
 */
private fun GenericFeedItemFragment.ContentV1.toModel(): GenericFeedItemContent {
    return GenericFeedItemContent(
        title = title.fragments.styledTextFragment.toModel(),
        subtitle = subtitle?.fragments?.styledTextFragment?.toModel(),
        verticalSpacePoints = verticalSpacePoints,
        ctaButton = ctaButton.fragments.styledButtonFragment.toModel(),
        backgroundImage = background.fragments.styledImageFragment.toModel()
    )
}

/**
 * In V2 every styled part may be null, and borderless is carried over.
 */
private fun GenericFeedItemFragment.ContentV2.toModel(): GenericFeedItemContent {
    return GenericFeedItemContent(
        title = title?.fragments?.styledTextFragment?.toModel(),
        subtitle = subtitle?.fragments?.styledTextFragment?.toModel(),
        verticalSpacePoints = verticalSpacePoints,
        ctaButton = ctaButton?.fragments?.styledButtonFragment?.toModel(),
        backgroundImage = background?.fragments?.styledImageFragment?.toModel(),
        borderless = borderless
    )
}

/**
 * Only the label's plain text is kept, not its styling. The icon may be null, but the action must
 * be present.
 */
private fun FeedItemMenuFragment.Item.toModel(): MenuItemModel {
    return MenuItemModel(
        name = label.text.fragments.styledTextFragment.text,
        icon = label.icon?.toModel(),
        action = action.fragments.standardActionFragment.toModel()
    )
}

/**
 * Only these three values are mapped; any other value, including ones added to the schema later,
 * becomes UNKNOWN instead of failing.
 */
private fun RollupContentType.toModel(): RollupContentTypeModel {
    return when (this) {
        RollupContentType.NEW_MEMBER_ANNOUNCEMENT_ROLLUP_2 -> RollupContentTypeModel.NMA
        RollupContentType.CLASSIFIED_GENERIC_SIX_ITEM -> RollupContentTypeModel.CLASSIFIED_GENERIC
        RollupContentType.LINKS_TO_SHARE -> RollupContentTypeModel.LINKS_TO_SHARE
        else -> RollupContentTypeModel.UNKNOWN
    }
}

/**
 * Any value other than CAROUSEL, LIST or GRID becomes UNKNOWN.
 */
private fun FeedItemRollupType.toModel(): RollupTypeModel {
    return when (this) {
        FeedItemRollupType.CAROUSEL -> RollupTypeModel.CAROUSEL
        FeedItemRollupType.LIST -> RollupTypeModel.LIST
        FeedItemRollupType.GRID -> RollupTypeModel.GRID
        else -> RollupTypeModel.UNKNOWN
    }
}

private fun FeedItemGridRollupFragment.RollupItem.toModel(): GridRollupItem {
    // Throws a NullPointerException when the item carries no gridImageCardFragment, so callers
    // must only pass items of the grid image card shape.
    val gridItem = this.fragments.gridImageCardFragment?.toModel(this.item)!!
    return gridItem
}

private fun FeedItemGridRollupFragment.RollupItem.toTextImageModel(): GridTextImage {
    // Same rule as the grid image card: a missing textImageCardFragment throws rather than
    // yielding null.
    val gridItem = this.fragments.textImageCardFragment?.toModel(this.item)!!
    return gridItem
}

/**
 * The fragment is picked by rollupItemType, and every branch throws if that fragment is absent. An
 * IMAGE_CAPTION_CARD item without its caption fragment fails even if it has an image card
 * fragment.
 */
private fun FeedItemCarouselRollupFragment.RollupItem.toModel(): CarouselRollupItem {
    return when (rollupItemType) {
        RollupItemType.IMAGE_CARD -> {
            this.fragments.rollupItemImageCardFragment?.toModel(this.item)!!
        }
        RollupItemType.IMAGE_CAPTION_CARD -> {
            this.fragments.rollupItemImageCaptionCardFragment?.toModel(this.item)!!
        }
        RollupItemType.CTA_END_CARD -> {
            this.fragments.rollupItemCTAEndCardFragment?.toModel(this.item)!!
        }
        else -> {
            // Other item types fall back to the image card
            this.fragments.rollupItemImageCardFragment?.toModel(this.item)!!
        }
    }
}

private fun RollupItemImageCardFragment.toModel(
    item: FeedItemCarouselRollupFragment.Item
): CarouselRollupItem {
    // deepLink and cardDeepLink both take cardDeepLink. hasReacted stays null when postReaction is
    // not a rollup feed item or has no post.
    return CarouselRollupItemBuilder(
        legacyAnalyticsId = item.legacyAnalyticsId,
        transparencyTrackingId = item.trackingId,
        feedRollupCardType = FeedRollupCardType.IMAGE_CARD,
        composerLinkOverlay = this.topContent?.fragments?.rollupItemContentFragment?.toModel(),
        composerTextOverlay = this.topLeftContent?.fragments?.rollupItemContentFragment?.toModel(),
        composerPromptOverlay = this.topRightContent?.fragments?.rollupItemContentFragment?.toModel(),
        composerFooterOverlay = this.bottomContent?.fragments?.rollupItemContentFragment?.toModel(),
        backgroundImage = this.backgroundImage?.fragments?.imageFragment?.toModel(),
        backgroundColor = this.imageCardBackgroundColor?.fragments?.standardColorFragment?.toModel(),
        deepLink = this.cardDeepLink,
        customDynamicAnalyticsEventPayload = item.analyticsPayload,
        hasReacted = this.postReaction.fragments.rollupFeedItemFragment?.post?.reactionSummaries?.hasReacted(),
        swappableCTAButton = this.ctaButton?.fragments?.styledButtonFragment?.toModel(),
        cardDeepLink = this.cardDeepLink
    ).build()
}

private fun GridImageCardFragment.toModel(
    item: FeedItemGridRollupFragment.Item
): GridRollupItem {
    // The two positional nulls fill the fifth and sixth parameters. They are only valid because
    // the named arguments before them keep their declared order.
    return GridRollupItem(
        id = item.legacyAnalyticsId,
        feedRollupCardType = FeedRollupCardType.GRID_IMAGE_CARD,
        transparencyTrackingId = item.trackingId,
        customDynamicAnalyticsEventPayload = item.analyticsPayload,
        null,
        null,
        backgroundImage = this.backgroundImage?.fragments?.styledImageFragment?.toModel(),
        topLeftOverlay = this.topLeftContent?.fragments?.rollupItemContentFragment?.toModel(),
        topRightOverlay = this.topRightContent?.fragments?.rollupItemContentFragment?.toModel(),
        bottomOverlay = this.captionContent?.fragments?.rollupItemContentFragment?.toModel(),
        clickAction = this.action?.fragments?.standardActionFragment?.toModel()
    )
}
