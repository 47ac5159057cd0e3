/*
 * Adapts the Title companion invoke to the ResponseFieldMapper interface, so a title is always
 * built from a ResponseReader through that one factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class ModerationSummaryExpandedEventsTitleMapper : ResponseFieldMapper<ModerationSummaryExpandedEventsFragment.Title> {
  override fun map(responseReader: ResponseReader): ModerationSummaryExpandedEventsFragment.Title {
    return ModerationSummaryExpandedEventsFragment.Title.invoke(responseReader)
  }
}
