/*
 * Maps a response object to SearchNeighborFeedQuery.Image.Fragments by passing the ResponseReader
 * to the Fragments companion's invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryImageFragmentsMapper : ResponseFieldMapper<SearchNeighborFeedQuery.Image.Fragments> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.Image.Fragments {
    return SearchNeighborFeedQuery.Image.Fragments.invoke(responseReader)
  }
}
