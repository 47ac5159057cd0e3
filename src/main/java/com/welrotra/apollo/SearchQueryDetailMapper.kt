/*
 * Maps a ResponseReader to a SearchQuery.Detail through ResponseFieldMapper.map, returning
 * Detail.invoke's typed result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchQueryDetailMapper : ResponseFieldMapper<SearchQuery.Detail> {
  override fun map(responseReader: ResponseReader): SearchQuery.Detail =
      SearchQuery.Detail.invoke(responseReader)
}
