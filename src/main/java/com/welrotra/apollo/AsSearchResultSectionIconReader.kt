/*
 * Adapts SearchNeighborFeedQuery.Icon.invoke to Function1, handing over the ResponseReader and
 * returning whatever it builds.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSearchResultSectionIconReader : Function1<ResponseReader, SearchNeighborFeedQuery.Icon> {
  override fun invoke(reader: ResponseReader) = SearchNeighborFeedQuery.Icon.invoke(reader)
}
