/*
 * Maps a response object to SearchNeighborFeedQuery.Detail by passing the ResponseReader to the
 * Detail companion's invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryDetailMapper : ResponseFieldMapper<SearchNeighborFeedQuery.Detail> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.Detail =
      SearchNeighborFeedQuery.Detail.invoke(responseReader)
}
