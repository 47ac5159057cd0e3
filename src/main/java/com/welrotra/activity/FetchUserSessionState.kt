/*
 * Holds the session fetch result as an Async, Uninitialized before any request.
 */
package com.welrotra.activity

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class FetchUserSessionState(val userSessionAsync: Async<Unit> = Uninitialized) : MvRxState
