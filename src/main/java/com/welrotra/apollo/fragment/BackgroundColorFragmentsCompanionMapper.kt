/*
 * Wraps BackgroundColor.Fragments.invoke in a ResponseFieldMapper, so mapper-based Apollo code can
 * read the fragment holder of a BackgroundColor from a ResponseReader without any extra logic.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationSummaryCollapsedEventsFragment.BackgroundColor

public class BackgroundColorFragmentsCompanionMapper : ResponseFieldMapper<BackgroundColor.Fragments> {
    override fun map(responseReader: ResponseReader): BackgroundColor.Fragments =
        BackgroundColor.Fragments.invoke(responseReader)
}
