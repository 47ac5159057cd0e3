package com.welrotra.intropost.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.intropostnetworking.model.IntroPostData

/**
 * The introduction post screen: the flow's cards and audiences, and the submit request.
 */
data class IntroPostState(
  val data: IntroPostData? = null,
  val request: Async<Unit> = Uninitialized,
  val selectedAudienceId: String? = null,
  val isKeyboardShown: Boolean = false
) : MvRxState
