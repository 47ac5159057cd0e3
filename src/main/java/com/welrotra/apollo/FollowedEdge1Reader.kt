/*
 * Shared Function1 that turns a ResponseReader into FollowedNeighborhoodsQuery.Edge1 through
 * Edge1.invoke; FollowedEdgesItemReader calls it for each list element.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unchecked", "unchecked_cast")
internal object FollowedEdge1Reader : Function1<ResponseReader, FollowedNeighborhoodsQuery.Edge1> {
  override fun invoke(reader: ResponseReader): FollowedNeighborhoodsQuery.Edge1 = FollowedNeighborhoodsQuery.Edge1.invoke(reader)
}
