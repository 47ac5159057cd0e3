/*
 * A singleton (ResponseReader) -> RightText function that forwards the reader unchanged to
 * RightText.invoke, usable wherever a lambda is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationSummaryCollapsedEventsFragment.RightText

internal object RightTextReader : Function1<ResponseReader, RightText> {
    override fun invoke(reader: ResponseReader): RightText = RightText.invoke(reader)
}
