/*
 * Gives EventFragment.Location.invoke the ResponseFieldMapper shape, so map turns a ResponseReader
 * into a Location by delegating to it.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LocationMapper : ResponseFieldMapper<EventFragment.Location> {
  override fun map(responseReader: ResponseReader): EventFragment.Location =
      EventFragment.Location.invoke(responseReader)
}
