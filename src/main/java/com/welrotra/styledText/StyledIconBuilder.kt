/*
 * Builds a StyledIcon from a required icon and an optional tint that defaults to null.
 */
package com.welrotra.styledText

class StyledIconBuilder(
    var icon: StandardIcon,
    var tint: ColorModel? = null)
{
    fun build(): StyledIcon =
        StyledIcon(
            icon = this.icon,
            tint = this.tint
        )
}
