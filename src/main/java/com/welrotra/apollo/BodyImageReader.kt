/*
 * Builds a SearchBusinessFeedQuery.BodyImage by passing the response reader directly to its
 * constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object BodyImageReader : (ResponseReader) -> SearchBusinessFeedQuery.BodyImage {
  override fun invoke(reader: ResponseReader): SearchBusinessFeedQuery.BodyImage = SearchBusinessFeedQuery.BodyImage(reader)
}
