package com.welrotra.leads.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.leadsnetworking.model.BadgeCount
import com.welrotra.leadsnetworking.model.LeadsMenu
import com.welrotra.leadsnetworking.model.LeadsMenuError

/**
 * Holds the Leads Menu response and status
 */
data class LeadsMenuState(
    val leadsMenuRequest: Async<LeadsMenu> = Uninitialized,
    val leadsMenuErrorRequest: Async<LeadsMenuError?> = Uninitialized,
    val reportedContentCountRequest: Async<BadgeCount> = Uninitialized
) : MvRxState
