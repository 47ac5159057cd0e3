/*
 * Carries the data for a grid card with optional styled text and a background image, next to the
 * FeedRollupItem fields it must supply.
 */
package com.welrotra.feedmodel

import com.welrotra.media.StyledImageModel
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel

/**
 * Only the last three fields default to null; the others must be passed.
 */
data class GridTextImage(
    override val id: String,
    override val type: FeedRollupCardType,
    override val trackingId: String,
    override val analyticsPayload: String?,
    override val ctaButton: StyledButtonModel?,
    override val link: String?,
    val backgroundImage: StyledImageModel? = null,
    val text: StyledText? = null,
    val standardAction: StandardActionModel? = null
) : FeedRollupItem
