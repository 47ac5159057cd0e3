/*
 * Describes one page entry with an optional styled image, text and button; each of the three may
 * be null independently, so a page can carry any mix of them.
 */
package com.welrotra.feedmodel

import com.welrotra.media.StyledImageModel
import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel

data class AllAudienceNuxStatePage(
    val styledImage: StyledImageModel?,
    val styledText: StyledText?,
    val styledButton: StyledButtonModel?,
)
