/*
 * Screen state for the confirmation flow: the request in progress, the latest status or error,
 * whether the screen should close, and an optional one-time code to fill in.
 */
package com.welrotra.phoneconfirmation.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.phoneconfirmation.model.ErrorPayload
import com.welrotra.phoneconfirmation.model.PhoneConfirmationStatus

data class PhoneConfirmationState(
  val pendingRequest: Async<*> = Uninitialized,
  val phoneConfirmationStatus: PhoneConfirmationStatus? = null,
  val phoneConfirmationError: ErrorPayload? = null,
  val shouldFinish: Boolean = false,
  val autoFillOtc: String? = null
) : MvRxState
