/*
 * Wraps the SearchResultView parser in a Function1, which SearchResultViewListItemReader passes to
 * readObject for each list element.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchResultViewReader : Function1<ResponseReader, SearchBusinessFeedQuery.SearchResultView> {
  override fun invoke(reader: ResponseReader): SearchBusinessFeedQuery.SearchResultView =
    SearchBusinessFeedQuery.SearchResultView.invoke(reader)
}
