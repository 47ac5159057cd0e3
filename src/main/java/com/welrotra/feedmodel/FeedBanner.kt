/*
 * Holds a feed banner's styled text, background color, dismiss flag and millisecond timeout.
 */
package com.welrotra.feedmodel

import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StyledText

data class FeedBanner(
    val contentId: String,
    val text: StyledText,
    val backgroundColor: ColorModel,
    val dismissEnabled: Boolean,
    val timeoutLengthMs: Long
)
