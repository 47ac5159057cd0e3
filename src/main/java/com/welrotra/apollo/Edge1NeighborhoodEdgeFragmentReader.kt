/*
 * Exposes NeighborhoodEdgeFragment.invoke as a shared Function1 object, so code expecting a
 * ResponseReader-to-value function can parse that fragment through it.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.NeighborhoodEdgeFragment

@Suppress("unchecked", "unchecked_cast")
internal object Edge1NeighborhoodEdgeFragmentReader : Function1<ResponseReader, NeighborhoodEdgeFragment> {
  override fun invoke(reader: ResponseReader): NeighborhoodEdgeFragment = NeighborhoodEdgeFragment.invoke(reader)
}
