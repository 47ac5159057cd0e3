/*
 * Exposes ClickAction.invoke as a ResponseFieldMapper whose map result is typed Any, so callers
 * must cast it back.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ModerationEventSummaryFragmentClickActionMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      ModerationEventSummaryFragment.ClickAction.invoke(responseReader)
}
