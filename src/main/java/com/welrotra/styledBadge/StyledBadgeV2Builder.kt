/*
 * Holds all six badge fields from construction, and build passes them unchanged into a new
 * StyledBadgeV2 on each call.
 */
package com.welrotra.styledBadge

import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StyledIcon

class StyledBadgeV2Builder(
    val text: String,
    val type: BadgeTypeModel,
    val size: BadgeSizeModel,
    val icon: StyledIcon?,
    val textColor: ColorModel?,
    val backgroundColor: ColorModel?,
) {
    fun build(): StyledBadgeV2 {
        return StyledBadgeV2(text, type, size, icon, textColor, backgroundColor)
    }
}
