/*
 * Holds one card of a list rollup, adding optional top content, texts and image to FeedRollupItem.
 */
package com.welrotra.feedmodel

import com.welrotra.media.Image
import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel

/**
 * Unlike ListRollup, trackingId here is a non-null String, not a nullable UUID.
 */
data class ListRollupItem(
    override val id: String,
    override val type: FeedRollupCardType,
    override val trackingId: String,
    override val analyticsPayload: String?,
    override val ctaButton: StyledButtonModel?,
    override val link: String?,
    val topContent: FeedCardContent?,
    val topText: StyledText?,
    val bottomText: StyledText?,
    val image: Image?
) : FeedRollupItem
