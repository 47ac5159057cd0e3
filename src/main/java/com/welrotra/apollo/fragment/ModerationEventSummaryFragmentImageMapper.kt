/*
 * Exposes Image.invoke as a ResponseFieldMapper with no fields of its own; the parsed Image comes
 * back typed Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ModerationEventSummaryFragmentImageMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = ModerationEventSummaryFragment.Image.invoke(responseReader)
}
