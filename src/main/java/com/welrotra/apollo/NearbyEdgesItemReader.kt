/*
 * Reads one Edge list element: readObject on the ListItemReader enters that element's object and
 * passes its ResponseReader to NearbyEdgeReader, returning the parsed Edge.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unchecked", "unchecked_cast")
internal object NearbyEdgesItemReader : Function1<ResponseReader.ListItemReader, FollowedNeighborhoodsQuery.Edge> {
  override fun invoke(reader: ResponseReader.ListItemReader): FollowedNeighborhoodsQuery.Edge = reader.readObject<FollowedNeighborhoodsQuery.Edge> { reader ->
          NearbyEdgeReader(reader)
        }
}
