/*
 * Wraps RightText.Fragments.invoke in a ResponseFieldMapper, so mapper-based Apollo code can read
 * the fragment holder of a RightText from a ResponseReader without extra steps.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationSummaryCollapsedEventsFragment.RightText

public class RightTextFragmentsCompanionMapper : ResponseFieldMapper<RightText.Fragments> {
    override fun map(responseReader: ResponseReader): RightText.Fragments =
        RightText.Fragments.invoke(responseReader)
}
