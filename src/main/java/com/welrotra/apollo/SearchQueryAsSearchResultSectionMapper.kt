/*
 * Maps a ResponseReader to a SearchQuery.AsSearchResultSection through the ResponseFieldMapper
 * interface, returning the typed result of AsSearchResultSection.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchQueryAsSearchResultSectionMapper : ResponseFieldMapper<SearchQuery.AsSearchResultSection> {
  override fun map(responseReader: ResponseReader): SearchQuery.AsSearchResultSection =
      SearchQuery.AsSearchResultSection.invoke(responseReader)
}
