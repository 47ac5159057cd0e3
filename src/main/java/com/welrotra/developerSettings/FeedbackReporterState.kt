/*
 * Holds the feedback form's typed description, its validation message and the submit request's
 * async status.
 */
package com.welrotra.developersettings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class FeedbackReporterState(
    val description: String = "",
    val descriptionError: String? = null,
    val request: Async<*> = Uninitialized,
) : MvRxState
