/*
 * Maps a response object to SearchNeighborFeedQuery.BodyImage by passing the ResponseReader to the
 * BodyImage companion's invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryBodyImageMapper : ResponseFieldMapper<SearchNeighborFeedQuery.BodyImage> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.BodyImage =
      SearchNeighborFeedQuery.BodyImage.invoke(responseReader)
}
