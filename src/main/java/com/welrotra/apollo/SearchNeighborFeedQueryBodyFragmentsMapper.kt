/*
 * Maps a response object to SearchNeighborFeedQuery.Body.Fragments by passing the ResponseReader
 * to the Fragments companion's invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryBodyFragmentsMapper : ResponseFieldMapper<SearchNeighborFeedQuery.Body.Fragments> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.Body.Fragments =
      SearchNeighborFeedQuery.Body.Fragments.invoke(responseReader)
}
