package com.welrotra.feedmodel

import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StyledText

// Describes a ToolBanner
data class ToolBanner(
    // The content id of the banner
    val contentId: String?,
    // The text of the banner
    val text: StyledText,
    // The background color of the banner
    val backgroundColor: ColorModel
)
