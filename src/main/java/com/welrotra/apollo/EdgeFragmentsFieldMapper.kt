/*
 * Lets Apollo build FollowedNeighborhoodsQuery.Edge.Fragments through a ResponseFieldMapper, with
 * map only forwarding the ResponseReader to the Fragments.invoke factory and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unchecked", "unchecked_cast")
class EdgeFragmentsFieldMapper : ResponseFieldMapper<FollowedNeighborhoodsQuery.Edge.Fragments> {
  override fun map(responseReader: ResponseReader): FollowedNeighborhoodsQuery.Edge.Fragments {
    return FollowedNeighborhoodsQuery.Edge.Fragments.invoke(responseReader)
  }
}
