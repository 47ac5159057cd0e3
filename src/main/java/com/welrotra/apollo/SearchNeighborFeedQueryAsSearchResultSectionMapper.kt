/*
 * Maps a response object to SearchNeighborFeedQuery.AsSearchResultSection by passing the
 * ResponseReader to the AsSearchResultSection companion's invoke operator and returning its
 * result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryAsSearchResultSectionMapper : ResponseFieldMapper<SearchNeighborFeedQuery.AsSearchResultSection> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.AsSearchResultSection =
      SearchNeighborFeedQuery.AsSearchResultSection.invoke(responseReader)
}
