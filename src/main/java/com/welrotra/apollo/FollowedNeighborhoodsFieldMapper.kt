/*
 * ResponseFieldMapper for FollowedNeighborhoodsQuery.FollowedNeighborhoods that forwards the
 * ResponseReader to that type's invoke factory; the class declares no fields, so any instance
 * behaves the same.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unchecked", "unchecked_cast")
class FollowedNeighborhoodsFieldMapper : ResponseFieldMapper<FollowedNeighborhoodsQuery.FollowedNeighborhoods> {
  override fun map(responseReader: ResponseReader): FollowedNeighborhoodsQuery.FollowedNeighborhoods {
    return FollowedNeighborhoodsQuery.FollowedNeighborhoods.invoke(responseReader)
  }
}
