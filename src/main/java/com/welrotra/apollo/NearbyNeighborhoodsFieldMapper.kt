/*
 * ResponseFieldMapper for FollowedNeighborhoodsQuery.NearbyNeighborhoods whose map only forwards
 * the ResponseReader to NearbyNeighborhoods.invoke; it declares no fields and keeps no state
 * between calls.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unchecked", "unchecked_cast")
class NearbyNeighborhoodsFieldMapper : ResponseFieldMapper<FollowedNeighborhoodsQuery.NearbyNeighborhoods> {
  override fun map(responseReader: ResponseReader): FollowedNeighborhoodsQuery.NearbyNeighborhoods {
    return FollowedNeighborhoodsQuery.NearbyNeighborhoods.invoke(responseReader)
  }
}
