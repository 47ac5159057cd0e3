/*
 * Maps a response object to SearchNeighborFeedQuery.Image by passing the ResponseReader to the
 * Image companion's invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryImageMapper : ResponseFieldMapper<SearchNeighborFeedQuery.Image> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.Image {
    return SearchNeighborFeedQuery.Image.invoke(responseReader)
  }
}
