/*
 * Maps a ResponseReader to a SearchQuery.ActionButton through ResponseFieldMapper.map, returning
 * ActionButton.invoke's typed result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchQueryActionButtonMapper : ResponseFieldMapper<SearchQuery.ActionButton> {
  override fun map(responseReader: ResponseReader): SearchQuery.ActionButton =
      SearchQuery.ActionButton.invoke(responseReader)
}
