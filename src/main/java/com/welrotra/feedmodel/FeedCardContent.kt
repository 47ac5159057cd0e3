/*
 * Holds one feed card's display content; text, subtext, image, action and the scrim flag are each
 * nullable and may be absent.
 */
package com.welrotra.feedmodel

import com.welrotra.media.StyledImageModel
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.styledText.StyledText

data class FeedCardContent(
    val text: StyledText?,
    val subText: StyledText?,
    val image: StyledImageModel?,
    val action: StandardActionModel?,
    val isScrimmed: Boolean?,
)
