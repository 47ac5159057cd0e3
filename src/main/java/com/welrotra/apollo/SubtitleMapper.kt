/*
 * Maps a response reader to a Subtitle object by delegating entirely to
 * SearchNeighborFeedQuery.Subtitle.invoke, returning it typed only as Any.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubtitleMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      SearchNeighborFeedQuery.Subtitle.invoke(responseReader)
}
