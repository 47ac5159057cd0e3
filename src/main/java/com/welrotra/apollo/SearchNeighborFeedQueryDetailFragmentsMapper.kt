/*
 * Maps a response object to SearchNeighborFeedQuery.Detail.Fragments by passing the ResponseReader
 * to the Fragments companion's invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryDetailFragmentsMapper : ResponseFieldMapper<SearchNeighborFeedQuery.Detail.Fragments> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.Detail.Fragments =
      SearchNeighborFeedQuery.Detail.Fragments.invoke(responseReader)
}
