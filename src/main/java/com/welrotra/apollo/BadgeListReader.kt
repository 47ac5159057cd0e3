/*
 * Reads one list element as a nested object and lets BadgeReader build the Badge from it.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object BadgeListReader : (ResponseReader.ListItemReader) -> SearchBusinessFeedQuery.Badge {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchBusinessFeedQuery.Badge = reader.readObject(BadgeReader)
}
