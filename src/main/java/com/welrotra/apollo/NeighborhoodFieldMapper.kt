/*
 * ResponseFieldMapper for FollowedNeighborhoodsQuery.Neighborhood; map adds no logic and returns
 * whatever Neighborhood.invoke builds from the given ResponseReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unchecked", "unchecked_cast")
class NeighborhoodFieldMapper : ResponseFieldMapper<FollowedNeighborhoodsQuery.Neighborhood> {
  override fun map(responseReader: ResponseReader): FollowedNeighborhoodsQuery.Neighborhood {
    return FollowedNeighborhoodsQuery.Neighborhood.invoke(responseReader)
  }
}
