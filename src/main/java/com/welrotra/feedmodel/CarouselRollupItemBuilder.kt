/*
 * Collects the fields of a carousel rollup item in one object with defaults, so callers set only
 * what they need and then call build to get a CarouselRollupItem. Only id, trackingId and type
 * have non-null defaults, and every other field starts as null. The first thirteen properties are
 * var and may change after construction, while action and the caption, cta image, cta text and
 * deep link fields are val and fixed once built.
 */
package com.welrotra.feedmodel

import com.welrotra.media.Image
import com.welrotra.media.StyledImageModel
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel

class CarouselRollupItemBuilder(
    var id: String = "1",
    var trackingId: String = "tracking id",
    var type: FeedRollupCardType = FeedRollupCardType.IMAGE_CARD,
    var topContent: FeedCardContent? = null,
    var topLeftContent: FeedCardContent? = null,
    var topRightContent: FeedCardContent? = null,
    var bottomContent: FeedCardContent? = null,
    var backgroundImage: Image? = null,
    var backgroundColor: ColorModel? = null,
    var link: String? = null,
    var analyticsPayload: String? = null,
    var hasReacted: Boolean? = null,
    var ctaButton: StyledButtonModel? = null,
    val action: StandardActionModel? = null,
    val captionBackgroundColor: ColorModel? = null,
    val captionBackgroundImage: Image? = null,
    val ctaImage: StyledImageModel? = null,
    val ctaText: StyledText? = null,
    val cardDeepLink: String? = null
) {
    /**
     * Each call makes a new item from the current property values, so changing a var property
     * affects only later builds; arguments are passed by name, so their order here does not
     * matter.
     */
    fun build() =
        CarouselRollupItem(
            id = id,
            type = type,
            trackingId = trackingId,
            analyticsPayload = analyticsPayload,
            ctaButton = ctaButton,
            link = link,
            hasReacted = hasReacted,
            topContent = topContent,
            topLeftContent = topLeftContent,
            topRightContent = topRightContent,
            bottomContent = bottomContent,
            backgroundImage = backgroundImage,
            backgroundColor = backgroundColor,
            action = action,
            captionBackgroundColor = captionBackgroundColor,
            captionBackgroundImage = captionBackgroundImage,
            ctaImage = ctaImage,
            ctaText = ctaText,
            cardDeepLink = cardDeepLink
        )
}
