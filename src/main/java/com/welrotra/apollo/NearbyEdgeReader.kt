/*
 * Shared Function1 that parses one FollowedNeighborhoodsQuery.Edge from a ResponseReader through
 * Edge.invoke; NearbyEdgesItemReader calls it for each list element.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unchecked", "unchecked_cast")
internal object NearbyEdgeReader : Function1<ResponseReader, FollowedNeighborhoodsQuery.Edge> {
  override fun invoke(reader: ResponseReader): FollowedNeighborhoodsQuery.Edge = FollowedNeighborhoodsQuery.Edge.invoke(reader)
}
