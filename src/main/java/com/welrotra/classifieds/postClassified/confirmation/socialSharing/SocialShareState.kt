/*
 * Screen state: which classified and flow this is, whether the user wrote it, and the load result.
 */
package com.welrotra.classifieds.postClassified.confirmation.socialSharing

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.classifieds.model.UserClassifiedModel

data class SocialShareState(
	val classifiedId: String,
	val launchType: SocialShareSourceType,
	val isAuthor: Boolean = false,
	val classifiedRequest: Async<UserClassifiedModel> = Uninitialized
): MvRxState{
	/**
	 * Lets Mavericks build the initial state from the fragment's parcelable arguments. isAuthor
	 * and the request start at their defaults.
	 */
	constructor(args: SocialShareStateArgs) : this(args.classifiedId, args.launchType)
}
