/*
 * Holds the data for one carousel card in a feed rollup: the shared FeedRollupItem fields, four
 * content slots, background and caption styling, a call to action and a deep link.
 */
package com.welrotra.feedmodel

import com.welrotra.media.Image
import com.welrotra.media.StyledImageModel
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel
import com.welrotra.styledbutton.StyledButtonStateType

/**
 * Equality, hashCode and copy cover every constructor property, including the mutable hasReacted,
 * so changing that property alters the hash of an instance already stored in a hashed collection.
 * buttonState is UNCLICKED unless a caller passes another value.
 */
data class CarouselRollupItem(
        override val id: String,
        override val type: FeedRollupCardType,
        override val trackingId: String,
        override val analyticsPayload: String?,
        override val ctaButton: StyledButtonModel?,
        override val link: String?,
        var hasReacted: Boolean?,
        val topContent: FeedCardContent?,
        val topLeftContent: FeedCardContent?,
        val topRightContent: FeedCardContent?,
        val bottomContent: FeedCardContent?,
        val backgroundImage: Image?,
        val backgroundColor: ColorModel?,
        val action: StandardActionModel?,
        val captionBackgroundColor: ColorModel?,
        val captionBackgroundImage: Image?,
        val ctaImage: StyledImageModel?,
        val ctaText: StyledText?,
        val cardDeepLink: String?,
        val buttonState: StyledButtonStateType = StyledButtonStateType.UNCLICKED,
) : FeedRollupItem
