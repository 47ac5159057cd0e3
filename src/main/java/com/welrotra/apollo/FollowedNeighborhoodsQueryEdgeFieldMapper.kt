/*
 * Response mapper that produces FollowedNeighborhoodsQuery.Edge by passing the ResponseReader to
 * the Edge companion's invoke operator, returning that result directly.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unchecked", "unchecked_cast")
class FollowedNeighborhoodsQueryEdgeFieldMapper : ResponseFieldMapper<FollowedNeighborhoodsQuery.Edge> {
  override fun map(responseReader: ResponseReader): FollowedNeighborhoodsQuery.Edge {
    return FollowedNeighborhoodsQuery.Edge.invoke(responseReader)
  }
}
