/*
 * Describes a navigation bar: a styled title and optional side buttons.
 */
package com.welrotra.navbar

import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel

data class NavBarModel(
    val title: StyledText,
    val leftButton: StyledButtonModel? = null,
    val rightButton: StyledButtonModel? = null,
)
