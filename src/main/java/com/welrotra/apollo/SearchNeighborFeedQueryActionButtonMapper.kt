/*
 * Maps a response object to SearchNeighborFeedQuery.ActionButton by passing the ResponseReader to
 * the ActionButton companion's invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryActionButtonMapper : ResponseFieldMapper<SearchNeighborFeedQuery.ActionButton> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.ActionButton =
      SearchNeighborFeedQuery.ActionButton.invoke(responseReader)
}
