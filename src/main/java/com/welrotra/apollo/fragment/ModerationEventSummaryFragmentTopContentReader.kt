/*
 * Wraps TopContent.invoke as a singleton Function1, in the same way as the left and bottom content
 * readers, so top content is read like them.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ModerationEventSummaryFragmentTopContentReader : Function1<ResponseReader,
    ModerationEventSummaryFragment.TopContent> {
  override fun invoke(reader: ResponseReader): ModerationEventSummaryFragment.TopContent =
      ModerationEventSummaryFragment.TopContent.invoke(reader)
}
