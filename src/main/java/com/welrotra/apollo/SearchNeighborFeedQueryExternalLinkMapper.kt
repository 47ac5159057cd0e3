/*
 * Maps a response object to SearchNeighborFeedQuery.ExternalLink by passing the ResponseReader to
 * the ExternalLink companion's invoke operator and returning its result directly.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryExternalLinkMapper : ResponseFieldMapper<SearchNeighborFeedQuery.ExternalLink> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.ExternalLink {
    return SearchNeighborFeedQuery.ExternalLink.invoke(responseReader)
  }
}
