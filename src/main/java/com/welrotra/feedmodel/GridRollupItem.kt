/*
 * Carries the data for one grid card in a feed rollup, pairing the shared FeedRollupItem fields
 * with an optional background image, three content slots and an action.
 */
package com.welrotra.feedmodel

import com.welrotra.media.StyledImageModel
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.styledbutton.StyledButtonModel

/**
 * Fields after link default to null, so a caller may leave out any slot.
 */
data class GridRollupItem(
    override val id: String,
    override val type: FeedRollupCardType,
    override val trackingId: String,
    override val analyticsPayload: String?,
    override val ctaButton: StyledButtonModel?,
    override val link: String?,
    val backgroundImage: StyledImageModel? = null,
    val topLeftContent: FeedCardContent? = null,
    val topRightContent: FeedCardContent? = null,
    val captionContent: FeedCardContent? = null,
    val standardAction: StandardActionModel? = null
) : FeedRollupItem
