/*
 * Maps a response reader to a Subtitle1 object by delegating entirely to
 * SearchNeighborFeedQuery.Subtitle1.invoke, returning it typed only as Any.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Subtitle1Mapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      SearchNeighborFeedQuery.Subtitle1.invoke(responseReader)
}
