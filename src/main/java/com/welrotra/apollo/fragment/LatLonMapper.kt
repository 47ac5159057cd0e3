/*
 * Plugs EventFragment.LatLon.invoke into Apollo's ResponseFieldMapper interface, so map turns a
 * ResponseReader into a LatLon value.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatLonMapper : ResponseFieldMapper<EventFragment.LatLon> {
  override fun map(responseReader: ResponseReader): EventFragment.LatLon = EventFragment.LatLon.invoke(responseReader)
}
