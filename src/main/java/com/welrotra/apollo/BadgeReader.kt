/*
 * Builds a SearchBusinessFeedQuery.Badge from a response reader, and BadgeListReader calls it for
 * each list element.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object BadgeReader : (ResponseReader) -> SearchBusinessFeedQuery.Badge {
  override fun invoke(reader: ResponseReader): SearchBusinessFeedQuery.Badge = SearchBusinessFeedQuery.Badge(reader)
}
