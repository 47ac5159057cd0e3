/*
 * Response mapper that produces FollowedNeighborhoodsQuery.Data by passing the ResponseReader to
 * the Data companion's invoke operator, returning that result directly.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unchecked", "unchecked_cast")
class FollowedNeighborhoodsQueryDataFieldMapper : ResponseFieldMapper<FollowedNeighborhoodsQuery.Data> {
  override fun map(responseReader: ResponseReader): FollowedNeighborhoodsQuery.Data {
    return FollowedNeighborhoodsQuery.Data.invoke(responseReader)
  }
}
