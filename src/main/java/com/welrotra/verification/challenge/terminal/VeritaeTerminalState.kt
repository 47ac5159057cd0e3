/*
 * Holds the MvRx state for the terminal challenge, a neighborhood name that stays empty until the
 * view model sets it.
 */
package com.welrotra.verification.challenge.terminal

import com.airbnb.mvrx.MvRxState

data class VeritaeTerminalState(val neighborhoodName: String = "") : MvRxState
