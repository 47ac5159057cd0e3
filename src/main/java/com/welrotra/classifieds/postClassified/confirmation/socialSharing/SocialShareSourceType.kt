/*
 * Lists the flows that can open the share confirmation. Each carries an analytics source string
 * plus the title, subtitle and bottom-sheet title resources the fragment shows. The constant's
 * name is what travels through intents and parcels, so renaming a constant breaks those valueOf
 * lookups.
 */
package com.welrotra.classifieds.postClassified.confirmation.socialSharing

import androidx.annotation.StringRes
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.classifieds.R
import com.welrotra.classifieds.analytics.ClassifiedTrackingView

enum class SocialShareSourceType(
	val source: String,
	@StringRes val title: Int,
	@StringRes val subTitle: Int,
	@StringRes val sheetTitle: Int
) {
	FSF_LISTING(
		source = StaticTrackingView.FSF_POST_CONFIRMATION.eventName,
		title = R.string.social_share_confirmation_title,
		subTitle = R.string.social_share_title,
		sheetTitle = R.string.social_share_option_dialog_title,
	),
	SFG_LISTING(
		source = ClassifiedTrackingView.SFG_CLASSIFIED_POST_CONFIRMATION.eventName,
		title = R.string.social_share_confirmation_title,
		subTitle = R.string.social_share_title,
		sheetTitle = R.string.social_share_option_dialog_title,
	),
	FINALIZE_DONATION(
		source = ClassifiedTrackingView.FINALIZE_DONATION.eventName,
		title = R.string.social_share_confirmation_title_finalize_donation,
		subTitle = R.string.social_share_title_finalize_donation,
		sheetTitle = R.string.social_share_option_dialog_title_finalize_donation,
	),
	/**
	 * Reports the same source string as FINALIZE_DONATION; only its texts differ.
	 */
	FINALIZE_DONATION_SHARE_FINDS(
		source = ClassifiedTrackingView.FINALIZE_DONATION.eventName,
		title = R.string.share_finds_title,
		subTitle = R.string.share_finds_info,
		sheetTitle = R.string.share_finds_sheet_title,
	)
}
