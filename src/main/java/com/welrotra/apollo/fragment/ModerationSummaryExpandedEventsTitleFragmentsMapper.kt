/*
 * Adapts the Title.Fragments companion invoke to the ResponseFieldMapper interface, so the title's
 * fragments are always read through that one factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class ModerationSummaryExpandedEventsTitleFragmentsMapper :
    ResponseFieldMapper<ModerationSummaryExpandedEventsFragment.Title.Fragments> {
  /**
   * Keeps no state, so one instance can serve any number of reads.
   */
  override fun map(responseReader: ResponseReader): ModerationSummaryExpandedEventsFragment.Title.Fragments
      = ModerationSummaryExpandedEventsFragment.Title.Fragments.invoke(responseReader)
}
