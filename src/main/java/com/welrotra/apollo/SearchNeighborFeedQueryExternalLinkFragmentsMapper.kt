/*
 * Maps a response object to SearchNeighborFeedQuery.ExternalLink.Fragments by passing the
 * ResponseReader to the Fragments companion's invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryExternalLinkFragmentsMapper : ResponseFieldMapper<SearchNeighborFeedQuery.ExternalLink.Fragments> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.ExternalLink.Fragments {
    return SearchNeighborFeedQuery.ExternalLink.Fragments.invoke(responseReader)
  }
}
