package com.welrotra.searchnetworking.model

import com.welrotra.media.StyledImageModel
import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel

/**
 * One detail of a search result: an image, a text or a button, whichever the server sent.
 */
data class DetailContentWrapper(
    val image: StyledImageModel?,
    val text: StyledText?,
    val button: StyledButtonModel?
)
