/*
 * Maps a response object to SearchNeighborFeedQuery.Icon by passing the ResponseReader to the Icon
 * companion's invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchNeighborFeedQueryIconMapper : ResponseFieldMapper<SearchNeighborFeedQuery.Icon> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.Icon {
    return SearchNeighborFeedQuery.Icon.invoke(responseReader)
  }
}
