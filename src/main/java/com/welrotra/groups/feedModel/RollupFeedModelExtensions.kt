/*
 * Converts feed-layer carousel rollup items into the rollup block's own model. The public
 * extension copies each field across. Two private helpers convert the nested parts: one maps the
 * card type enum value by value, and the other rebuilds top and bottom content.
 */
package com.welrotra.groups.feedModel

import com.welrotra.blocks.rollup.model.CardContent
import com.welrotra.blocks.rollup.model.RollupCardType
import com.welrotra.blocks.rollup.model.RollupItem
import com.welrotra.feedmodel.CarouselRollupItem
import com.welrotra.feedmodel.FeedCardContent
import com.welrotra.feedmodel.FeedRollupCardType

/**
 * Converts a [CarouselRollupItem] to a [RollupItem].
 */
fun CarouselRollupItem.toRollupItem(): RollupItem {
  // Type and content are converted through the helpers below, while every other field is passed
  // through unchanged.
  return RollupItem(
    id = this.id,
    type = this.type.toRollupCardType(),
    topContent = this.topContent?.toCardContent(),
    bottomContent = this.bottomContent?.toCardContent(),
    backgroundImage = this.backgroundImage,
    backgroundColor = this.backgroundColor,
    ctaButton = this.ctaButton,
    captionBackgroundColor = this.captionBackgroundColor,
    captionBackgroundImage = this.captionBackgroundImage,
    ctaImage = this.ctaImage,
    ctaText = this.ctaText,
    action = this.action,
    cardDeepLink = this.cardDeepLink,
    buttonState = this.buttonState
  )
}

private fun FeedRollupCardType.toRollupCardType(): RollupCardType {
  // With no else branch, this when expression must cover every FeedRollupCardType value, so a new
  // value will not compile until it is mapped here.
  return when (this) {
    FeedRollupCardType.IMAGE_CARD -> RollupCardType.IMAGE_CARD
    FeedRollupCardType.IMAGE_CAPTION_CARD -> RollupCardType.IMAGE_CAPTION_CARD
    FeedRollupCardType.CTA_END_CARD -> RollupCardType.CTA_END_CARD
    FeedRollupCardType.LIST_CARD -> RollupCardType.LIST_CARD
    FeedRollupCardType.TEXT_IMAGE_CARD -> RollupCardType.TEXT_IMAGE_CARD
    FeedRollupCardType.GRID_IMAGE_CARD -> RollupCardType.GRID_IMAGE_CARD
  }
}

/**
 * Copies text, subText, image and isScrimmed one to one into the rollup block's CardContent.
 */
private fun FeedCardContent.toCardContent(): CardContent {
  return CardContent(
    text = this.text,
    subText = this.subText,
    image = this.image,
    isScrimmed = this.isScrimmed
  )
}
