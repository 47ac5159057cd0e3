/*
 * Named share option ids, equal to the literal ids the fragment switches on.
 */
package com.welrotra.classifieds.postClassified.confirmation.socialSharing

object SocialShareOptionsId{
	const val OPTION_FACEBOOK = 1
	const val OPTION_EMAIL = 2
	const val OPTION_MORE = 3
	const val OPTION_COPY_LINK = 4
}
