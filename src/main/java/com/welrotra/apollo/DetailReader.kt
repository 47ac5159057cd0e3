/*
 * Builds a SearchBusinessFeedQuery.Detail from a response reader, and DetailListReader calls it
 * for each list element.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object DetailReader : (ResponseReader) -> SearchBusinessFeedQuery.Detail {
  override fun invoke(reader: ResponseReader): SearchBusinessFeedQuery.Detail = SearchBusinessFeedQuery.Detail(reader)
}
