package com.welrotra.feedmodel

import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel

/**
 * Content that is shown during the NUX for sharing. Contains a button to dismiss this NUX and
 * text describing the NUX.
 */
data class SharingNuxStateContent(
    val coachmarkDescription: StyledText,
    val coachmarkDismiss: StyledButtonModel
)
