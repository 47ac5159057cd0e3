/*
 * Maps a response reader to the Subtitle1 fragments holder by delegating entirely to
 * SearchNeighborFeedQuery.Subtitle1.Fragments.invoke, typed only as Any.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Subtitle1FragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      SearchNeighborFeedQuery.Subtitle1.Fragments.invoke(responseReader)
}
