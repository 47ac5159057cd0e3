/*
 * Pairs an icon with an optional tint color, made parcelable through Parcelize.
 */
package com.welrotra.styledText

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StyledIcon(
    val icon: StandardIcon,
    val tint: ColorModel?
) : Parcelable
