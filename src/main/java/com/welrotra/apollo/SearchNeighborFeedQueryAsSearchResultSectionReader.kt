/*
 * Singleton reader function that builds SearchNeighborFeedQuery.AsSearchResultSection from a
 * ResponseReader through the AsSearchResultSection companion's invoke operator.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchNeighborFeedQueryAsSearchResultSectionReader : (ResponseReader)
    -> SearchNeighborFeedQuery.AsSearchResultSection {
  override fun invoke(reader: ResponseReader): SearchNeighborFeedQuery.AsSearchResultSection =
      SearchNeighborFeedQuery.AsSearchResultSection.invoke(reader)
}
