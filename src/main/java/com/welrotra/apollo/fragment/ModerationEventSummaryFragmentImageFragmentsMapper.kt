/*
 * Maps a response reader to Image.Fragments by delegating to its invoke, returning the result
 * typed as Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ModerationEventSummaryFragmentImageFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      ModerationEventSummaryFragment.Image.Fragments.invoke(responseReader)
}
