/*
 * Lets Apollo build FollowedNeighborhoodsQuery.Edge1.Fragments through a ResponseFieldMapper, with
 * map only forwarding the ResponseReader to the Fragments.invoke factory and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unchecked", "unchecked_cast")
class Edge1FragmentsFieldMapper : ResponseFieldMapper<FollowedNeighborhoodsQuery.Edge1.Fragments> {
  override fun map(responseReader: ResponseReader): FollowedNeighborhoodsQuery.Edge1.Fragments {
    return FollowedNeighborhoodsQuery.Edge1.Fragments.invoke(responseReader)
  }
}
