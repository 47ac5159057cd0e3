/*
 * Maps a ResponseReader to a SearchPostFeedQuery.Badge through ResponseFieldMapper.map, which
 * returns Badge.invoke on that reader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryBadgeMapper : ResponseFieldMapper<SearchPostFeedQuery.Badge> {
  override fun map(responseReader: ResponseReader) = SearchPostFeedQuery.Badge.invoke(responseReader)
}
