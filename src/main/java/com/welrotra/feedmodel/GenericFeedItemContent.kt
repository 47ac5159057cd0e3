/*
 * Carries the optional styled title, subtitle, spacing, button and background of a generic feed
 * item; borderless is false unless set.
 */
package com.welrotra.feedmodel

import com.welrotra.media.StyledImageModel
import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel

data class GenericFeedItemContent(
        val title: StyledText?,
        val subTitle: StyledText?,
        val verticalSpacePoints: Int?,
        val ctaButton: StyledButtonModel?,
        val background: StyledImageModel?,
        val borderless: Boolean = false
)
