/*
 * Shared Function1 form of NearbyNeighborhoods.invoke, so a ResponseReader can be parsed into
 * FollowedNeighborhoodsQuery.NearbyNeighborhoods wherever a reader function is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unchecked", "unchecked_cast")
internal object NearbyNeighborhoodsReader : Function1<ResponseReader, FollowedNeighborhoodsQuery.NearbyNeighborhoods> {
  override fun invoke(reader: ResponseReader): FollowedNeighborhoodsQuery.NearbyNeighborhoods = FollowedNeighborhoodsQuery.NearbyNeighborhoods.invoke(reader)
}
