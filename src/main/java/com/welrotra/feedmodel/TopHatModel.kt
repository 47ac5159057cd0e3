/*
 * Immutable banner data: required styled text plus an optional link, icon, background color and
 * NUX name.
 */
package com.welrotra.feedmodel

import com.welrotra.nux.NuxNameModel
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StandardIcon
import com.welrotra.styledText.StyledText

data class TopHatModel(
    val text: StyledText,
    val link: String?,
    val icon: StandardIcon?,
    val backgroundColor: ColorModel?,
    val nuxName: NuxNameModel?
)
