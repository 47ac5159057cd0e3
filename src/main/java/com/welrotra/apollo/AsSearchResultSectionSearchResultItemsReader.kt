/*
 * Forwards each ResponseReader to SearchNeighborFeedQuery.SearchResultItems.invoke so that call
 * can be passed around as a function value.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSearchResultSectionSearchResultItemsReader :
    Function1<ResponseReader, SearchNeighborFeedQuery.SearchResultItems> {
  override fun invoke(reader: ResponseReader) = SearchNeighborFeedQuery.SearchResultItems.invoke(reader)
}
