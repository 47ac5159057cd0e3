/*
 * Module-internal function object delegating to EventFragment.Location.invoke, for callers taking
 * a reader-to-value function.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LocationReader : Function1<ResponseReader, EventFragment.Location> {
  override fun invoke(reader: ResponseReader): EventFragment.Location = EventFragment.Location.invoke(reader)
}
