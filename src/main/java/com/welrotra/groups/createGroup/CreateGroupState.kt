package com.welrotra.groups.createGroup

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

/**
 * General state for the create group screen.
 */
data class CreateGroupState(
  val params: CreateGroupParams = CreateGroupParams(),
  val request: Async<Unit> = Uninitialized
) : MvRxState
