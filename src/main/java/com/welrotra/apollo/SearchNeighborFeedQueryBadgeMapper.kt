/*
 * Maps a response object to SearchNeighborFeedQuery.Badge by passing the ResponseReader to the
 * Badge companion's invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryBadgeMapper : ResponseFieldMapper<SearchNeighborFeedQuery.Badge> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.Badge =
      SearchNeighborFeedQuery.Badge.invoke(responseReader)
}
