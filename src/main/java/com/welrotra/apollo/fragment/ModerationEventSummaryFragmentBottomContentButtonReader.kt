/*
 * Wraps Button.invoke in a singleton Function1, so one nested Button can be read by passing this
 * object wherever a reader function is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ModerationEventSummaryFragmentBottomContentButtonReader : Function1<ResponseReader,
    ModerationEventSummaryFragment.Button> {
  override fun invoke(reader: ResponseReader): ModerationEventSummaryFragment.Button =
      ModerationEventSummaryFragment.Button.invoke(reader)
}
