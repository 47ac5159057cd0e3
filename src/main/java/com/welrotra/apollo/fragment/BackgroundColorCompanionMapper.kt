/*
 * Exposes BackgroundColor parsing through Apollo's ResponseFieldMapper interface, so code that
 * holds a mapper can build a BackgroundColor from a ResponseReader; map only hands the reader on.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationSummaryCollapsedEventsFragment.BackgroundColor

public class BackgroundColorCompanionMapper : ResponseFieldMapper<BackgroundColor> {
    override fun map(responseReader: ResponseReader): BackgroundColor =
        BackgroundColor.invoke(responseReader)
}
