/*
 * Singleton reader function that builds SearchNeighborFeedQuery.Body from a ResponseReader through
 * the Body companion's invoke operator.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchNeighborFeedQueryBodyReader: (ResponseReader) -> SearchNeighborFeedQuery.Body {
  override operator fun invoke(reader: ResponseReader): SearchNeighborFeedQuery.Body = SearchNeighborFeedQuery.Body.invoke(reader)
}
