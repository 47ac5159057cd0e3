/*
 * Maps a response object to SearchNeighborFeedQuery.ActionButton.Fragments by passing the
 * ResponseReader to the Fragments companion's invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryActionButtonFragmentsMapper : ResponseFieldMapper<SearchNeighborFeedQuery.ActionButton.Fragments> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.ActionButton.Fragments =
      SearchNeighborFeedQuery.ActionButton.Fragments.invoke(responseReader)
}
