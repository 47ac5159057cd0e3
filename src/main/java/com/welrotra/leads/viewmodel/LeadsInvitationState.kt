package com.welrotra.leads.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

/**
 * Contains the request for leads invitation with its [Async] status
 */
internal data class LeadsInvitationState(
    val inviteRequest: Async<InviteRequest> = Uninitialized,
    val inviteActionRequest: Async<InviteActionRequest> = Uninitialized,
    val declineInviteActionRequest: Async<InviteActionRequest> = Uninitialized
) : MvRxState
