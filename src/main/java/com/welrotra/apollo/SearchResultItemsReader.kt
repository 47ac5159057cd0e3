/*
 * Turns a ResponseReader into SearchBusinessFeedQuery.SearchResultItems by delegating to its
 * companion invoke, as a stateless Function1 singleton.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object SearchResultItemsReader : Function1<ResponseReader, SearchBusinessFeedQuery.SearchResultItems> {
  override fun invoke(reader: ResponseReader): SearchBusinessFeedQuery.SearchResultItems = SearchBusinessFeedQuery.SearchResultItems.Companion.invoke(reader)
}
