/*
 * Exposes Icon.invoke as a ResponseFieldMapper that holds no fields, so the parsed Icon comes back
 * typed Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ModerationEventSummaryFragmentIconMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = ModerationEventSummaryFragment.Icon.invoke(responseReader)
}
