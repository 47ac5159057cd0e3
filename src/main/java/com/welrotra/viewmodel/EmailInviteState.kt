/*
 * Screen state holding the invite request's progress and the navigate flag.
 */
package com.welrotra.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class EmailInviteState(
    val pendingRequest: Async<*> = Uninitialized,
    val shouldNavigate: Boolean = false
) : MvRxState
