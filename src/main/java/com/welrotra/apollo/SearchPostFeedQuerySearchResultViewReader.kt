/*
 * Builds a SearchPostFeedQuery.SearchResultView through SearchResultView.invoke;
 * SearchPostFeedQuerySearchResultViewListItemReader passes it to readObject for each list element.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchPostFeedQuerySearchResultViewReader : Function1<ResponseReader, SearchPostFeedQuery.SearchResultView> {
  override operator fun invoke(reader: ResponseReader): SearchPostFeedQuery.SearchResultView = SearchPostFeedQuery.SearchResultView.invoke(reader)
}
