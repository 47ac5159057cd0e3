/*
 * Wraps EventFragment.Time.invoke in a ResponseFieldMapper, so map builds an EventFragment.Time
 * from the ResponseReader it receives.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TimeMapper : ResponseFieldMapper<EventFragment.Time> {
  override fun map(responseReader: ResponseReader): EventFragment.Time = EventFragment.Time.invoke(responseReader)
}
