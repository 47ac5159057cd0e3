/*
 * Maps a response object to SearchNeighborFeedQuery.BodyImage.Fragments by passing the
 * ResponseReader to the Fragments companion's invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryBodyImageFragmentsMapper : ResponseFieldMapper<SearchNeighborFeedQuery.BodyImage.Fragments> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.BodyImage.Fragments =
      SearchNeighborFeedQuery.BodyImage.Fragments.invoke(responseReader)
}
