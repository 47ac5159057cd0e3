/*
 * Maps a ResponseReader to a SearchQuery.Body through ResponseFieldMapper.map, returning
 * Body.invoke's typed result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchQueryBodyMapper : ResponseFieldMapper<SearchQuery.Body> {
  override fun map(responseReader: ResponseReader): SearchQuery.Body =
      SearchQuery.Body.invoke(responseReader)
}
