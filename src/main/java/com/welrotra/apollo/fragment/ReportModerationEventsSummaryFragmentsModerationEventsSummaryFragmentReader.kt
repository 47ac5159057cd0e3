/*
 * A shared function object that reads a ModerationEventsSummaryFragment from a ResponseReader by
 * forwarding to ModerationEventsSummaryFragment.invoke, usable wherever a lambda is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReportModerationEventsSummaryFragmentsModerationEventsSummaryFragmentReader :
        Function1<ResponseReader, ModerationEventsSummaryFragment> {
    override fun invoke(reader: ResponseReader): ModerationEventsSummaryFragment =
        ModerationEventsSummaryFragment.invoke(reader)
}
