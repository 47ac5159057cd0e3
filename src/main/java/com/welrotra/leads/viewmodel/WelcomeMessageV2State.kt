/*
 * Holds one Async field per request the welcome message screen makes; each starts Uninitialized,
 * and Loading in a field stops that request repeating.
 */
package com.welrotra.leads.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class WelcomeMessageV2State(
    val inputTextChangedRequest: Async<InputTextChangedRequest> = Uninitialized,
    val welcomeMessageScreenRequest: Async<WelcomeMessageScreenRequest> = Uninitialized,
    val autoFillRequest: Async<Unit> = Uninitialized,
    val saveRequest: Async<Unit> = Uninitialized,
    val introSeenRequest: Async<Unit> = Uninitialized
) : MvRxState
