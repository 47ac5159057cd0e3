/*
 * Maps a ResponseReader to a SearchQuery.Badge through ResponseFieldMapper.map, returning
 * Badge.invoke's typed result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchQueryBadgeMapper : ResponseFieldMapper<SearchQuery.Badge> {
  override fun map(responseReader: ResponseReader): SearchQuery.Badge =
      SearchQuery.Badge.invoke(responseReader)
}
