/*
 * Wraps BottomContent.invoke as a Function1 object, giving the same result as the BottomContent
 * mapper but with its precise return type.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ModerationEventSummaryFragmentBottomContentReader : Function1<ResponseReader,
    ModerationEventSummaryFragment.BottomContent> {
  override fun invoke(reader: ResponseReader): ModerationEventSummaryFragment.BottomContent =
      ModerationEventSummaryFragment.BottomContent.invoke(reader)
}
