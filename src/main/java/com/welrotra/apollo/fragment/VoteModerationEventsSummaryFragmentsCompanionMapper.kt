/*
 * Wraps VoteModerationEventsSummary.Fragments.invoke in a ResponseFieldMapper, so mapper-based
 * code can read that summary's fragment holder from a ResponseReader; map adds no logic and hands
 * the reader on untouched.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationSummaryCollapsedEventsFragment.VoteModerationEventsSummary

public class VoteModerationEventsSummaryFragmentsCompanionMapper :
    ResponseFieldMapper<VoteModerationEventsSummary.Fragments> {
    override
        fun map(responseReader: ResponseReader): VoteModerationEventsSummary.Fragments =
        VoteModerationEventsSummary.Fragments.invoke(responseReader)
}
