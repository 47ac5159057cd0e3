/*
 * Adapts LeftText.invoke to Apollo's ResponseFieldMapper interface, so mapper-based code can build
 * a LeftText from a ResponseReader; map adds no logic of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationSummaryCollapsedEventsFragment.LeftText

public class LeftTextCompanionMapper : ResponseFieldMapper<LeftText> {
    override fun map(responseReader: ResponseReader): LeftText =
        LeftText.invoke(responseReader)
}
