/*
 * Maps feed-layer carousel rollup items onto the rollup block's own model. Ids, images, colours,
 * CTA fields and the action are copied across unchanged. The card type is mapped constant by
 * constant. Each of the four content slots is converted only when present, and an absent slot
 * stays null.
 */
package com.welrotra.newsfeed.feedmodel

import com.welrotra.blocks.rollup.model.CardContent
import com.welrotra.blocks.rollup.model.RollupCardType
import com.welrotra.blocks.rollup.model.RollupItem
import com.welrotra.feedmodel.CarouselRollupItem
import com.welrotra.feedmodel.FeedCardContent
import com.welrotra.feedmodel.FeedRollupCardType

fun CarouselRollupItem.toRollupItem(): RollupItem =
  RollupItem(
    id = id,
    type = type.toRollupCardType(),
    topContent = topContent?.toCardContent(),
    topLeftContent = topLeftContent?.toCardContent(),
    topRightContent = topRightContent?.toCardContent(),
    bottomContent = bottomContent?.toCardContent(),
    backgroundImage = backgroundImage,
    backgroundColor = backgroundColor,
    ctaButton = ctaButton,
    action = action,
    captionBackgroundColor = captionBackgroundColor,
    captionBackgroundImage = captionBackgroundImage,
    ctaImage = ctaImage,
    ctaText = ctaText
  )

/**
 * This when has no else branch. Adding a FeedRollupCardType constant therefore stops compilation
 * until it is mapped here.
 */
private fun FeedRollupCardType.toRollupCardType(): RollupCardType =
  when (this) {
    FeedRollupCardType.IMAGE_CARD -> RollupCardType.IMAGE_CARD
    FeedRollupCardType.IMAGE_CAPTION_CARD -> RollupCardType.IMAGE_CAPTION_CARD
    FeedRollupCardType.CTA_END_CARD -> RollupCardType.CTA_END_CARD
    FeedRollupCardType.LIST_CARD -> RollupCardType.LIST_CARD
    FeedRollupCardType.TEXT_IMAGE_CARD -> RollupCardType.TEXT_IMAGE_CARD
    FeedRollupCardType.GRID_IMAGE_CARD -> RollupCardType.GRID_IMAGE_CARD
  }

/**
 * Copies text, subText, image, the scrim flag and the action field for field.
 */
private fun FeedCardContent.toCardContent(): CardContent =
  CardContent(
    text = text,
    subText = subText,
    image = image,
    isScrimmed = isScrimmed,
    action = action
  )
