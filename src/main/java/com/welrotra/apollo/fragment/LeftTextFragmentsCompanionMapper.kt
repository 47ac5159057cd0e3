/*
 * Wraps LeftText.Fragments.invoke in a ResponseFieldMapper, so mapper-based Apollo code can read
 * the fragment holder of a LeftText from a ResponseReader without extra steps.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationSummaryCollapsedEventsFragment.LeftText

public class LeftTextFragmentsCompanionMapper : ResponseFieldMapper<LeftText.Fragments> {
    override fun map(responseReader: ResponseReader): LeftText.Fragments =
        LeftText.Fragments.invoke(responseReader)
}
