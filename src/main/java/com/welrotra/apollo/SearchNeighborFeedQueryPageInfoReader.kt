/*
 * Singleton reader function that builds SearchNeighborFeedQuery.PageInfo from a ResponseReader
 * through the PageInfo companion's invoke operator.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchNeighborFeedQueryPageInfoReader : (ResponseReader) -> SearchNeighborFeedQuery.PageInfo {
  override fun invoke(reader: ResponseReader): SearchNeighborFeedQuery.PageInfo =
      SearchNeighborFeedQuery.PageInfo.invoke(reader)
}
