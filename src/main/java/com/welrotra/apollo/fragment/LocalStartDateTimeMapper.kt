/*
 * Adapts EventFragment.LocalStartDateTime.invoke to the ResponseFieldMapper interface; map passes
 * its ResponseReader straight to that invoke and returns the LocalStartDateTime it builds.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LocalStartDateTimeMapper : ResponseFieldMapper<EventFragment.LocalStartDateTime> {
  override fun map(responseReader: ResponseReader): EventFragment.LocalStartDateTime =
      EventFragment.LocalStartDateTime.invoke(responseReader)
}
