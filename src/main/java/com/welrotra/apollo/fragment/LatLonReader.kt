/*
 * Module-internal function object that delegates to EventFragment.LatLon.invoke, for callers that
 * take a reader-to-value function.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LatLonReader : Function1<ResponseReader, EventFragment.LatLon> {
  override fun invoke(reader: ResponseReader): EventFragment.LatLon = EventFragment.LatLon.invoke(reader)
}
