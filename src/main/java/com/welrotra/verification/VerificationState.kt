/*
 * Immutable MvRx state for the verification flow: whether verification succeeded, the current
 * challenge and its visibility, the response, and the in-flight request.
 */
package com.welrotra.verification

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.verification.model.ChallengeResponse
import com.welrotra.verification.model.VerificationChallenge

data class VerificationState(
  val verified: Boolean = false,
  val pendingRequest: Async<*> = Uninitialized,
  val challengeVisible: Boolean = false,
  val challenge: VerificationChallenge? = null,
  val testGroup: String? = null,
  val challengeResponse: ChallengeResponse? = null,
) : MvRxState
