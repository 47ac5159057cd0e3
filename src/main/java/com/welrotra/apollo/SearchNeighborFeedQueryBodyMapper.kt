/*
 * Maps a response object to SearchNeighborFeedQuery.Body by passing the ResponseReader to the Body
 * companion's invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryBodyMapper : ResponseFieldMapper<SearchNeighborFeedQuery.Body> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.Body =
      SearchNeighborFeedQuery.Body.invoke(responseReader)
}
