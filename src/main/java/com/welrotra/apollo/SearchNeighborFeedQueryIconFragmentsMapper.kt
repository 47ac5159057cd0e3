/*
 * Maps a response object to SearchNeighborFeedQuery.Icon.Fragments by passing the ResponseReader
 * to the Fragments companion's invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryIconFragmentsMapper : ResponseFieldMapper<SearchNeighborFeedQuery.Icon.Fragments> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.Icon.Fragments {
    return SearchNeighborFeedQuery.Icon.Fragments.invoke(responseReader)
  }
}
