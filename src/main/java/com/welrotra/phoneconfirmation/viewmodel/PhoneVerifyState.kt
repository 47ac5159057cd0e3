package com.welrotra.phoneconfirmation.viewmodel

import com.airbnb.mvrx.MvRxState

/**
 * The state of the phone verification flow viewmodel.
 */
data class PhoneVerifyState(
  /** null until the validity of the entered phone code is known */
  val isCodeValid: Boolean? = null
) : MvRxState
