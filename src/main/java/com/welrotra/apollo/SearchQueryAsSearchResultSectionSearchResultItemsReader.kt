/*
 * Function object that builds a SearchQuery.SearchResultItems by forwarding the ResponseReader
 * unchanged to SearchResultItems.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchQueryAsSearchResultSectionSearchResultItemsReader :
    Function1<ResponseReader, SearchQuery.SearchResultItems> {
  override fun invoke(reader: ResponseReader): SearchQuery.SearchResultItems =
      SearchQuery.SearchResultItems.invoke(reader)
}
