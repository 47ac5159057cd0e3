package com.welrotra.verification.challenge.phoneVerify

import com.airbnb.mvrx.MvRxState

/** The MVRx state for the [VeritaePhoneVerifyViewModel]. */
data class VeritaePhoneVerifyState(
  val isCodeValid: Boolean? = null,
) : MvRxState
