/*
 * Wraps ReportModerationEventsSummary.Fragments.invoke in a ResponseFieldMapper, so mapper-based
 * code can read that summary's fragment holder from a ResponseReader; map adds no logic and hands
 * the reader on untouched.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationSummaryCollapsedEventsFragment.ReportModerationEventsSummary

public class ReportModerationEventsSummaryFragmentsCompanionMapper :
    ResponseFieldMapper<ReportModerationEventsSummary.Fragments> {
    override
        fun map(responseReader: ResponseReader): ReportModerationEventsSummary.Fragments =
        ReportModerationEventsSummary.Fragments.invoke(responseReader)
}
