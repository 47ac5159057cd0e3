/*
 * Holds the Async progress of two opt-out-of-role requests, one loading content and one
 * confirming; both stay Uninitialized until a request runs.
 */
package com.welrotra.leads.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.leadsnetworking.model.Content
import com.welrotra.leadsnetworking.model.GenericSuccess

data class LeadsState(
  val optOutOfRoleContentRequest: Async<Content> = Uninitialized,
  val optOutOfRoleConfirmRequest: Async<GenericSuccess> = Uninitialized
) : MvRxState
