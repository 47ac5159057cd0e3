package com.welrotra.virality.neighborhoodFirstLook

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.virality.model.NeighborhoodFirstLook
import com.welrotra.virality.model.NeighborhoodFirstLookFacePile
import com.welrotra.virality.model.NeighborhoodFirstLookNeighbor
import com.welrotra.virality.model.NeighborhoodFirstLookType

/**
 * NeighborhoodFirstLookState statemachine state.
 */
data class NeighborhoodFirstLookState(
    val pendingRequest: Async<NeighborhoodFirstLook> = Uninitialized,
    val header: String = "",
    val subheader: String = "",
    val mapUrl: String = "",
    val neighbors: List<NeighborhoodFirstLookNeighbor> = listOf(),
    val facePile: NeighborhoodFirstLookFacePile? = null,
    val type: NeighborhoodFirstLookType = NeighborhoodFirstLookType.NONE
) : MvRxState
