/*
 * Wraps LeftContent.invoke as a singleton Function1, so the left content can be read by passing
 * this object instead of a lambda.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ModerationEventSummaryFragmentLeftContentReader : Function1<ResponseReader,
    ModerationEventSummaryFragment.LeftContent> {
  override fun invoke(reader: ResponseReader): ModerationEventSummaryFragment.LeftContent =
      ModerationEventSummaryFragment.LeftContent.invoke(reader)
}
