/*
 * Builds a SearchBusinessFeedQuery.Subtitle1 by passing the response reader directly to its
 * constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object Subtitle1Reader : (ResponseReader) -> SearchBusinessFeedQuery.Subtitle1 {
  override fun invoke(reader: ResponseReader): SearchBusinessFeedQuery.Subtitle1 = SearchBusinessFeedQuery.Subtitle1(reader)
}
