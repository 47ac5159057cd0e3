/*
 * Builds a SearchQuery.SearchResultView by passing the current object's reader to its constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchFeedSearchResultViewReader : Function1<ResponseReader,
    SearchQuery.SearchResultView> {
  override fun invoke(reader: ResponseReader) = SearchQuery.SearchResultView(reader)
}
