/*
 * Parses a whole ModerationEventSummaryFragment from a response reader through its invoke, exposed
 * as a ResponseFieldMapper that returns Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ModerationEventSummaryFragmentMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = ModerationEventSummaryFragment.invoke(responseReader)
}
