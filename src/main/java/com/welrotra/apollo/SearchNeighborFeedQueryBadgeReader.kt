/*
 * Singleton reader function that builds SearchNeighborFeedQuery.Badge from a ResponseReader
 * through the Badge companion's invoke operator.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchNeighborFeedQueryBadgeReader: (ResponseReader) -> SearchNeighborFeedQuery.Badge {
  override operator fun invoke(reader: ResponseReader): SearchNeighborFeedQuery.Badge =
      SearchNeighborFeedQuery.Badge.invoke(reader)
}
