/*
 * Shared Function1 that parses FollowedNeighborhoodsQuery.Neighborhood from a ResponseReader by
 * delegating to Neighborhood.invoke, with no state of its own.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unchecked", "unchecked_cast")
internal object NeighborhoodReader : Function1<ResponseReader, FollowedNeighborhoodsQuery.Neighborhood> {
  override fun invoke(reader: ResponseReader): FollowedNeighborhoodsQuery.Neighborhood = FollowedNeighborhoodsQuery.Neighborhood.invoke(reader)
}
