/*
 * Provides ModerationSummaryCollapsedEventsFragment as a ResponseFieldMapper, so Apollo's
 * mapper-driven parsing can build the whole fragment from a ResponseReader in a single call.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ModerationSummaryCollapsedEventsFragmentMapper :
    ResponseFieldMapper<ModerationSummaryCollapsedEventsFragment> {
    override fun map(responseReader: ResponseReader): ModerationSummaryCollapsedEventsFragment =
        ModerationSummaryCollapsedEventsFragment.invoke(responseReader)
}
