/*
 * Bridges Apollo's ResponseFieldMapper interface to the companion invoke of Title1.Fragments: map
 * passes its ResponseReader on unchanged and returns the Fragments built, keeping no state between
 * calls.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `SearchNeighborFeedQuery$Title1$Fragments$Companion$Mapper$$inlined$invoke$1` :
    ResponseFieldMapper<SearchNeighborFeedQuery.Title1.Fragments> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.Title1.Fragments =
      SearchNeighborFeedQuery.Title1.Fragments.Companion.invoke(responseReader)
}
