/*
 * Bridges Apollo's ResponseFieldMapper interface to the Title companion's invoke: map hands its
 * ResponseReader straight through and returns the parsed Title, holding no state.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `SearchNeighborFeedQuery$Title$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<SearchNeighborFeedQuery.Title> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.Title =
      SearchNeighborFeedQuery.Title.Companion.invoke(responseReader)
}
