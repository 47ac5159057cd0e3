/*
 * Wraps ModerationEventsSummaryFragment.invoke as a function object, for use wherever a function
 * from reader to fragment is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object VoteFragmentsModerationEventsSummaryReader : Function1<ResponseReader, ModerationEventsSummaryFragment> {
  override fun invoke(reader: ResponseReader): ModerationEventsSummaryFragment {
    return ModerationEventsSummaryFragment.invoke(reader)
  }
}
