/*
 * Adapts Apollo's ResponseFieldMapper interface to FollowedNeighborhoodsQuery.Edge1: map adds no
 * logic of its own and passes the ResponseReader straight to Edge1.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unchecked", "unchecked_cast")
class Edge1FieldMapper : ResponseFieldMapper<FollowedNeighborhoodsQuery.Edge1> {
  override fun map(responseReader: ResponseReader): FollowedNeighborhoodsQuery.Edge1 {
    return FollowedNeighborhoodsQuery.Edge1.invoke(responseReader)
  }
}
