/*
 * Adapts ReportModerationEventsSummary.invoke to Apollo's ResponseFieldMapper interface; map
 * forwards the reader unchanged, so all field reading for this summary happens inside that invoke
 * call.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationSummaryCollapsedEventsFragment.ReportModerationEventsSummary

public class ReportModerationEventsSummaryCompanionMapper :
    ResponseFieldMapper<ReportModerationEventsSummary> {
    override fun map(responseReader: ResponseReader): ReportModerationEventsSummary =
        ReportModerationEventsSummary.invoke(responseReader)
}
