/*
 * Groups a banner's styled text, styled icon, background color and the standard action it carries.
 */
package com.welrotra.banner

import com.welrotra.standardAction.StandardActionModel
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StyledIcon
import com.welrotra.styledText.StyledText

data class BannerModel(
    val text: StyledText,
    val icon: StyledIcon,
    val backgroundColor: ColorModel,
    val action: StandardActionModel
)
