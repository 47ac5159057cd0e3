/*
 * Builds the value through the SearchNeighborFeedQuery.PageInfo companion's invoke but is typed as
 * Any, so callers must cast the result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryPageInfoMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      SearchNeighborFeedQuery.PageInfo.invoke(responseReader)
}
