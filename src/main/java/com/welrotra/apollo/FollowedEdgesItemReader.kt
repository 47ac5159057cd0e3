/*
 * Reads one Edge1 list element: readObject on the ListItemReader opens that element's object and
 * hands its ResponseReader to FollowedEdge1Reader, whose result is returned.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unchecked", "unchecked_cast")
internal object FollowedEdgesItemReader : Function1<ResponseReader.ListItemReader, FollowedNeighborhoodsQuery.Edge1> {
  override fun invoke(reader: ResponseReader.ListItemReader): FollowedNeighborhoodsQuery.Edge1 = reader.readObject<FollowedNeighborhoodsQuery.Edge1> { reader ->
          FollowedEdge1Reader(reader)
        }
}
