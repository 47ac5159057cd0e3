/*
 * Maps a ResponseReader to a SearchQuery.BodyImage through ResponseFieldMapper.map, returning
 * BodyImage.invoke's typed result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchQueryBodyImageMapper : ResponseFieldMapper<SearchQuery.BodyImage> {
  override fun map(responseReader: ResponseReader): SearchQuery.BodyImage =
      SearchQuery.BodyImage.invoke(responseReader)
}
