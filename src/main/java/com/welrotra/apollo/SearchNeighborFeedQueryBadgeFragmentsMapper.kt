/*
 * Maps a response object to SearchNeighborFeedQuery.Badge.Fragments by passing the ResponseReader
 * to the Fragments companion's invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryBadgeFragmentsMapper : ResponseFieldMapper<SearchNeighborFeedQuery.Badge.Fragments> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.Badge.Fragments =
      SearchNeighborFeedQuery.Badge.Fragments.invoke(responseReader)
}
