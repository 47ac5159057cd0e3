/*
 * Singleton reader function that builds SearchNeighborFeedQuery.Image from a ResponseReader
 * through the Image companion's invoke operator.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchNeighborFeedQueryImageReader: (ResponseReader) -> SearchNeighborFeedQuery.Image {
  override operator fun invoke(reader: ResponseReader): SearchNeighborFeedQuery.Image = SearchNeighborFeedQuery.Image.invoke(reader)
}
