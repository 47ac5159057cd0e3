/*
 * Maps a response reader to Icon.Fragments by delegating to its invoke, with the result returned
 * as Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ModerationEventSummaryFragmentIconFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      ModerationEventSummaryFragment.Icon.Fragments.invoke(responseReader)
}
