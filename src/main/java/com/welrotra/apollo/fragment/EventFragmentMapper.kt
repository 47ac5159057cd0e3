/*
 * Wraps EventFragment.invoke in a ResponseFieldMapper, so a ResponseReader given to map is parsed
 * into an EventFragment by that invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EventFragmentMapper : ResponseFieldMapper<EventFragment> {
  override fun map(responseReader: ResponseReader): EventFragment = EventFragment.invoke(responseReader)
}
