/*
 * Holds the immutable MvRx screen state for the virality flow: the current step, a stack of
 * earlier steps, user info, UI flags and the async status of the postcard send and undo requests.
 */
package com.welrotra.virality

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.virality.repository.PostcardSendOptions
import com.welrotra.virality.repository.PostcardSendStatusOptions

/**
 * Every property has a default, so ViralityState() starts at STARTED with both requests
 * Uninitialized; as a data class of vals, updates come from copy().
 */
data class ViralityState(
    val step: ViralityStep = ViralityStep.STARTED,
    val userInfo: ViralityUserInfo = ViralityUserInfo("", "", "", 0, "", false),
    val navStack: List<ViralityStep> = emptyList(),
    val showConnectivityError: Boolean = false,
    val mainActionFailed: Boolean = false,
    val interactionEnabled: Boolean = true,
    val needNavigate: Boolean = false,
    val spouseEmailError: Boolean = false,
    val sentPostcards: Boolean = false,
    val calledUndo: Boolean = false,
    val cancellationToken: String = "",
    // Request state
    val postcardRequest: Async<PostcardSendOptions> = Uninitialized,
    val undoRequest: Async<PostcardSendStatusOptions> = Uninitialized
) : MvRxState
