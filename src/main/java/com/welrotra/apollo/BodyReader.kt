/*
 * Builds a SearchBusinessFeedQuery.Body by passing the response reader directly to its
 * constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object BodyReader : (ResponseReader) -> SearchBusinessFeedQuery.Body {
  override fun invoke(reader: ResponseReader): SearchBusinessFeedQuery.Body = SearchBusinessFeedQuery.Body(reader)
}
