/*
 * Singleton reader function that builds SearchNeighborFeedQuery.Detail from a ResponseReader
 * through the Detail companion's invoke operator.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchNeighborFeedQueryDetailReader: (ResponseReader) -> SearchNeighborFeedQuery.Detail {
  override operator fun invoke(reader: ResponseReader): SearchNeighborFeedQuery.Detail = SearchNeighborFeedQuery.Detail.invoke(reader)
}
