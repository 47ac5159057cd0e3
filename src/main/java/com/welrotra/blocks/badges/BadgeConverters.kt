package com.welrotra.blocks.badges

import com.welrotra.styledBadge.BadgeSizeModel
import com.welrotra.styledBadge.BadgeTypeModel

/**
 * Translates a badge type model to the view's type; an unknown type shows as STATUS.
 */
fun BadgeTypeModel.getStyle(): Badge.Type = when (this) {
    BadgeTypeModel.ACCENT -> Badge.Type.ACCENT
    BadgeTypeModel.NOTIFICATION -> Badge.Type.NOTIFICATION
    else -> Badge.Type.STATUS
}

/**
 * Translates a badge size model to the view's size; an unknown size shows as SMALL.
 */
fun BadgeSizeModel.getStyle(): Badge.Size = when (this) {
    BadgeSizeModel.MEDIUM -> Badge.Size.MEDIUM
    else -> Badge.Size.SMALL
}
