/*
 * Bridges Apollo's ResponseFieldMapper interface to the companion invoke of Title.Fragments: map
 * passes its ResponseReader on unchanged and returns the Fragments built, keeping no state between
 * calls.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `SearchNeighborFeedQuery$Title$Fragments$Companion$Mapper$$inlined$invoke$1` :
    ResponseFieldMapper<SearchNeighborFeedQuery.Title.Fragments> {
  override fun map(responseReader: ResponseReader): SearchNeighborFeedQuery.Title.Fragments =
      SearchNeighborFeedQuery.Title.Fragments.Companion.invoke(responseReader)
}
