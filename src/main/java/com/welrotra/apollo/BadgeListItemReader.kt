/*
 * Reads one list element as an object through SearchNeighborFeedQueryBadgeReader and returns it as
 * a Badge, so this can be passed wherever a list-item-to-Badge function is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object BadgeListItemReader: (ResponseReader.ListItemReader) ->
    SearchNeighborFeedQuery.Badge {
  override operator fun invoke(reader: ResponseReader.ListItemReader) : SearchNeighborFeedQuery.Badge = reader.readObject(SearchNeighborFeedQueryBadgeReader)
}
