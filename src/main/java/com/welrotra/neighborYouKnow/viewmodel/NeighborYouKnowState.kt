package com.welrotra.neighborYouKnow.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.neighborYouKnow.model.PostStub

/** The state of NeighborYouKnow page */
data class NeighborYouKnowState(
    val pendingRequest: Async<*> = Uninitialized,
    val neighborId: String = "",
    val neighborhood: String = "",
    val photoUrl: String = "",
    val headerText: String = "",
    val isNearby: Boolean = false,
    val introPost: PostStub? = null,
    val recentPost: PostStub? = null) : MvRxState
