/*
 * Holds a rollup byline: a required photo and top text, with optional bottom text, link and view
 * event.
 */
package com.welrotra.feedmodel

import com.welrotra.media.StyledImageModel
import com.welrotra.styledText.StyledText

data class RollupBylineModel(
    val bottomText: StyledText?,
    val link: String?,
    val photo: StyledImageModel,
    val topText: StyledText,
    /** displayed client log */
    val viewEvent: String?
)
