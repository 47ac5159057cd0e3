/*
 * Holds the header's first name, empty until the view model sets it.
 */
package com.welrotra.verification.view.introduction

import com.airbnb.mvrx.MvRxState

data class VerificationIntroductionState(val firstName: String = "") : MvRxState
