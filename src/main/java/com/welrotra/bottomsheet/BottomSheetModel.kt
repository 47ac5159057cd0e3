/*
 * Describes what a bottom sheet shows: a required header, plus an optional sub-header, image, two
 * buttons and a dismiss action, each defaulting to null.
 */
package com.welrotra.bottomsheet

import com.welrotra.media.StyledImageModel
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel

data class BottomSheetModel(
    val header: StyledText,
    val subHeader: StyledText? = null,
    val image: StyledImageModel? = null,
    val primaryButton: StyledButtonModel? = null,
    val secondaryButton: StyledButtonModel? = null,
    val dismissAction: StandardActionModel? = null
)
