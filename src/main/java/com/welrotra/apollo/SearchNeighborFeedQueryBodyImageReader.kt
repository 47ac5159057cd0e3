/*
 * Singleton reader function that builds SearchNeighborFeedQuery.BodyImage from a ResponseReader
 * through the BodyImage companion's invoke operator.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchNeighborFeedQueryBodyImageReader: (ResponseReader) -> SearchNeighborFeedQuery.BodyImage {
  override operator fun invoke(reader: ResponseReader): SearchNeighborFeedQuery.BodyImage =
      SearchNeighborFeedQuery.BodyImage.invoke(reader)
}
