package com.welrotra.feedmodel

import com.welrotra.standardAction.StandardActionModel
import com.welrotra.styledText.StyledText

/**
 * One action on a post (reacting, commenting, sharing…): whether it shows, whether it can be used,
 * why not, and what a tap does.
 */
data class PostActionModel(
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val disabledReason: StyledText?,
    val clickAction: StandardActionModel?
)
