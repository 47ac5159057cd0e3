/*
 * Maps a response reader to a Button.Fragments value through its invoke, returned as Any through
 * the ResponseFieldMapper interface.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ModerationEventSummaryFragmentButtonFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      ModerationEventSummaryFragment.Button.Fragments.invoke(responseReader)
}
