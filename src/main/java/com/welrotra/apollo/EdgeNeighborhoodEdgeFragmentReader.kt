/*
 * Behaves the same as Edge1NeighborhoodEdgeFragmentReader: a shared Function1 that parses a
 * NeighborhoodEdgeFragment by calling NeighborhoodEdgeFragment.invoke on the given ResponseReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.NeighborhoodEdgeFragment

@Suppress("unchecked", "unchecked_cast")
internal object EdgeNeighborhoodEdgeFragmentReader : Function1<ResponseReader, NeighborhoodEdgeFragment> {
  override fun invoke(reader: ResponseReader): NeighborhoodEdgeFragment = NeighborhoodEdgeFragment.invoke(reader)
}
