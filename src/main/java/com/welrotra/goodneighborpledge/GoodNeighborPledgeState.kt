package com.welrotra.goodneighborpledge

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

/**
 * The pledge screen: its copy (the screen's argument), the agree box, and the completion request.
 */
data class GoodNeighborPledgeState(
    val content: GoodNeighborPledgeContent,
    val isPledgeChecked: Boolean = false,
    val markComplete: Async<Unit> = Uninitialized,
    val exitScreen: Boolean = false
) : MvRxState {
    constructor(args: GoodNeighborPledgeContent) : this(content = args)
}
