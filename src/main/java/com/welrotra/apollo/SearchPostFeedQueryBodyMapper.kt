/*
 * Maps a ResponseReader to a SearchPostFeedQuery.Body through ResponseFieldMapper.map, which
 * returns Body.invoke on that reader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryBodyMapper : ResponseFieldMapper<SearchPostFeedQuery.Body> {
  override fun map(responseReader: ResponseReader) = SearchPostFeedQuery.Body.invoke(responseReader)
}
