/*
 * Reads each badge list element as a nested object, handing that object's reader to
 * NodeBadgeReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeBadgesReader : (ResponseReader.ListItemReader) -> SearchPostFeedQuery.Badge {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchPostFeedQuery.Badge {
    return reader.readObject(NodeBadgeReader)
  }
}
