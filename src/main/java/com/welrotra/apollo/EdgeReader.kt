/*
 * Wraps the Edge parser in a Function1, which EdgeListItemReader passes to readObject for each
 * list element.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeReader : Function1<ResponseReader, SearchBusinessFeedQuery.Edge> {
  override fun invoke(reader: ResponseReader): SearchBusinessFeedQuery.Edge = SearchBusinessFeedQuery.Edge.invoke(reader)
}
