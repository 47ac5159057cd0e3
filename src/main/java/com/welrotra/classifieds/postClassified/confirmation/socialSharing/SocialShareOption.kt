/*
 * Describes one share button: the id the fragment's click handler switches on, plus its icon,
 * label and icon background.
 */
package com.welrotra.classifieds.postClassified.confirmation.socialSharing

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SocialShareOption(
	val id: Int =0,
	@DrawableRes val icon : Int,
	@StringRes val name: Int,
	@ColorRes val iconBg: Int,
)
