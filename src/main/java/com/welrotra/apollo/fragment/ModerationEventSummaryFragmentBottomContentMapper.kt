/*
 * Exposes BottomContent parsing as a ResponseFieldMapper; the result is typed Any, so callers must
 * cast it back.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ModerationEventSummaryFragmentBottomContentMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      ModerationEventSummaryFragment.BottomContent.invoke(responseReader)
}
