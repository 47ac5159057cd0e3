/*
 * Holds the event rows currently shown and whether a load is running.
 */
package com.welrotra.developersettings.eventviewer

import com.airbnb.mvrx.MvRxState

data class EventViewerState(
    val events: List<EventUiModel> = emptyList(),
    val isLoading: Boolean = false,
) : MvRxState
