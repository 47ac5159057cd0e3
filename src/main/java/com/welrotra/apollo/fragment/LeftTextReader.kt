/*
 * A singleton (ResponseReader) -> LeftText function that forwards the reader unchanged to
 * LeftText.invoke, usable wherever a lambda is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationSummaryCollapsedEventsFragment.LeftText

internal object LeftTextReader : Function1<ResponseReader, LeftText> {
    override fun invoke(reader: ResponseReader): LeftText = LeftText.invoke(reader)
}
