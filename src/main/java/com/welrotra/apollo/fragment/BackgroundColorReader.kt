/*
 * A singleton (ResponseReader) -> BackgroundColor function that forwards the reader unchanged to
 * BackgroundColor.invoke, so it behaves exactly like that call.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationSummaryCollapsedEventsFragment.BackgroundColor

internal object BackgroundColorReader : Function1<ResponseReader, BackgroundColor> {
    override fun invoke(reader: ResponseReader): BackgroundColor = BackgroundColor.invoke(reader)
}
