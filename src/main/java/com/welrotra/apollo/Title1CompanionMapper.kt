/*
 * Bridges Apollo's ResponseFieldMapper interface to the Title1 companion's invoke: map hands its
 * ResponseReader straight through and returns the parsed Title1, holding no state.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `SearchNeighborFeedQuery$Title1$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<SearchNeighborFeedQuery.Title1> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.Title1 =
      SearchNeighborFeedQuery.Title1.Companion.invoke(responseReader)
}
