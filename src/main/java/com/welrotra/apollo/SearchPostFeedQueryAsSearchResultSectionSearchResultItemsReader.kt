/*
 * Function object that builds a SearchPostFeedQuery.SearchResultItems by passing the
 * ResponseReader directly to SearchResultItems.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchPostFeedQueryAsSearchResultSectionSearchResultItemsReader : Function1<ResponseReader, SearchPostFeedQuery.SearchResultItems> {
  override fun invoke(reader: ResponseReader) = SearchPostFeedQuery.SearchResultItems.invoke(reader)
}
