/*
 * A singleton (ResponseReader) -> ReportModerationEventsSummary function; it passes the reader
 * straight to ReportModerationEventsSummary.invoke, so it behaves exactly like calling that
 * directly.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationSummaryCollapsedEventsFragment.ReportModerationEventsSummary

internal object ReportModerationEventsSummaryReader : Function1<ResponseReader,
    ReportModerationEventsSummary> {
    override fun invoke(reader: ResponseReader): ReportModerationEventsSummary =
        ReportModerationEventsSummary.invoke(reader)
}
