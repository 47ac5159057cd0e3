/*
 * Adapts RightText.invoke to Apollo's ResponseFieldMapper interface, letting mapper-based code
 * build a RightText from a ResponseReader; map adds no logic of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationSummaryCollapsedEventsFragment.RightText

public class RightTextCompanionMapper : ResponseFieldMapper<RightText> {
    override fun map(responseReader: ResponseReader): RightText =
        RightText.invoke(responseReader)
}
