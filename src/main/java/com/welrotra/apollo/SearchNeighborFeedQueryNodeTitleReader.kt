/*
 * Singleton reader function that builds SearchNeighborFeedQuery.Title1 from a ResponseReader
 * through the Title1 companion's invoke operator.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchNeighborFeedQueryNodeTitleReader : (ResponseReader) -> SearchNeighborFeedQuery.Title1 {
  override fun invoke(reader: ResponseReader): SearchNeighborFeedQuery.Title1 =
      SearchNeighborFeedQuery.Title1.invoke(reader)
}
