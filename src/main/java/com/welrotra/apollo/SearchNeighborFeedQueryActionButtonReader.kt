/*
 * Singleton reader function that builds SearchNeighborFeedQuery.ActionButton from a ResponseReader
 * through the ActionButton companion's invoke operator.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchNeighborFeedQueryActionButtonReader: (ResponseReader) ->
    SearchNeighborFeedQuery.ActionButton {
  override operator fun invoke(reader: ResponseReader): SearchNeighborFeedQuery.ActionButton =
      SearchNeighborFeedQuery.ActionButton.invoke(reader)
}
