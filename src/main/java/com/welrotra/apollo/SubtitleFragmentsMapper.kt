/*
 * Maps a response reader to the Subtitle fragments holder by delegating entirely to
 * SearchNeighborFeedQuery.Subtitle.Fragments.invoke, typed only as Any.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubtitleFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      SearchNeighborFeedQuery.Subtitle.Fragments.invoke(responseReader)
}
