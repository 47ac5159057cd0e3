/*
 * Reads one list element as an object through SearchNeighborFeedQueryDetailReader and returns it
 * as a Detail, so this can be passed wherever a list-item-to-Detail function is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object DetailListItemReader: (ResponseReader.ListItemReader) ->
    SearchNeighborFeedQuery.Detail {
  override operator fun invoke(reader: ResponseReader.ListItemReader) : SearchNeighborFeedQuery.Detail = reader.readObject(SearchNeighborFeedQueryDetailReader)
}
