/*
 * A singleton (ResponseReader) -> VoteModerationEventsSummary function; it passes the reader
 * straight to VoteModerationEventsSummary.invoke, so it behaves exactly like that direct call.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationSummaryCollapsedEventsFragment.VoteModerationEventsSummary

internal object VoteModerationEventsSummaryReader : Function1<ResponseReader,
    VoteModerationEventsSummary> {
    override fun invoke(reader: ResponseReader): VoteModerationEventsSummary =
        VoteModerationEventsSummary.invoke(reader)
}
