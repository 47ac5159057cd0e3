/*
 * Singleton reader function that builds SearchNeighborFeedQuery.Subtitle1 from a ResponseReader
 * through the Subtitle1 companion's invoke operator.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchNeighborFeedQuerySubtitle1Reader: (ResponseReader) ->
    SearchNeighborFeedQuery.Subtitle1 {
  override operator fun invoke(reader: ResponseReader): SearchNeighborFeedQuery.Subtitle1 =
      SearchNeighborFeedQuery.Subtitle1.invoke(reader)
}
