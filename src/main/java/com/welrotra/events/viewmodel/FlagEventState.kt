/*
 * Holds the flag-event form: target id, chosen reason, free-text detail, whether it was submitted,
 * and the flag outcome.
 */
package com.welrotra.events.viewmodel

import com.airbnb.mvrx.MvRxState
import com.welrotra.network.ApiConstants

data class FlagEventState(val eventId: String? = null,
                          val reason: ApiConstants.APIFlagReasonType? = null,
                          val detail: String = "",
                          val submitted: Boolean = false,
                          val flagged: Boolean? = null) : MvRxState
